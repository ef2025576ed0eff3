/*
 * Injects an InviteActivity's presenter and router service. injectMembers takes one value from
 * each provider stored at construction, presenter first. Each static setter assigns its value
 * straight to the activity's field, with no check on the value.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IInvitePresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<IInvitePresenter> invitePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public InviteActivity_MembersInjector(
      Provider<IInvitePresenter> invitePresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.invitePresenterProvider = invitePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<IInvitePresenter> invitePresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    // Equivalent to the constructor, but typed as the MembersInjector interface.
    return new InviteActivity_MembersInjector(invitePresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    injectInvitePresenter(instance, invitePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectInvitePresenter(
      InviteActivity instance, IInvitePresenter invitePresenter) {
    instance.invitePresenter = invitePresenter;
  }

  /**
   * Public and static, so the router service can be set on an existing activity without building
   * this injector.
   */
  public static void injectRouterService(
      InviteActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
