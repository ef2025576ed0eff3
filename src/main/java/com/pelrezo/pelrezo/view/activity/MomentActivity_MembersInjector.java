/*
 * Sets the moment presenter, check, router and login service fields on an existing MomentActivity
 * under Dagger's MembersInjector contract. The constructor or create stores the providers.
 * injectMembers reads each provider once per call, in the order presenter, check, router, login,
 * and hands each value to a static setter that assigns the field directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IMomentPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentActivity_MembersInjector implements MembersInjector<MomentActivity> {
  private final Provider<IMomentPresenter> momentPresenterProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public MomentActivity_MembersInjector(Provider<IMomentPresenter> momentPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.momentPresenterProvider = momentPresenterProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<MomentActivity> create(
      Provider<IMomentPresenter> momentPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new MomentActivity_MembersInjector(momentPresenterProvider, checkServiceProvider, routerServiceProvider, loginServiceProvider);
  }

  /**
   * Each get() runs just before its own store, so a provider that throws stops the sequence there.
   * If the router provider fails, momentPresenter and checkService are set while routerService and
   * loginService are unchanged.
   */
  @Override
  public void injectMembers(MomentActivity instance) {
    injectMomentPresenter(instance, momentPresenterProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * This is a direct store with no null check. It can be called on its own to replace just the
   * presenter.
   */
  public static void injectMomentPresenter(MomentActivity instance,
      IMomentPresenter momentPresenter) {
    instance.momentPresenter = momentPresenter;
  }

  public static void injectCheckService(MomentActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(MomentActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(MomentActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
