/*
 * Sets the routerService and momentPresenter fields of a MomentFragment. Each value comes from a
 * provider captured at construction, and the providers are queried again on every injectMembers
 * call.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMomentPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IMomentPresenter> momentPresenterProvider;

  public MomentFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<IMomentPresenter> momentPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.momentPresenterProvider = momentPresenterProvider;
  }

  public static MembersInjector<MomentFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<IMomentPresenter> momentPresenterProvider) {
    return new MomentFragment_MembersInjector(routerServiceProvider, momentPresenterProvider);
  }

  @Override
  public void injectMembers(MomentFragment instance) {
    // The router is assigned before the presenter. If the presenter provider throws, routerService
    // is already set while momentPresenter keeps its previous value.
    injectRouterService(instance, routerServiceProvider.get());
    injectMomentPresenter(instance, momentPresenterProvider.get());
  }

  public static void injectRouterService(MomentFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectMomentPresenter(MomentFragment instance,
      IMomentPresenter momentPresenter) {
    instance.momentPresenter = momentPresenter;
  }
}
