/*
 * Fills InviteActivity's presenter and router service through two independent static setters, each
 * a single direct field write. injectMembers leaves the activity as it is.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IInvitePresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class InviteActivityInjector implements MembersInjector<InviteActivity> {
  @Override
  public void injectMembers(InviteActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectInvitePresenter(InviteActivity instance,
      IInvitePresenter invitePresenter) {
    instance.invitePresenter = invitePresenter;
  }

  /**
   * Calling it again replaces the router stored before.
   */
  public static void injectRouterService(InviteActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
