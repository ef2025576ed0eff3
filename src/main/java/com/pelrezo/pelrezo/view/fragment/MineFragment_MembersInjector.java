/*
 * Fills five fields of a MineFragment through Dagger's MembersInjector contract: a presenter, plus
 * router, login, notification and check services. The providers are captured at construction and
 * kept. injectMembers calls get() on each provider in turn and writes the result into the fragment
 * field of the same name through a static setter. Those setters each do a single direct
 * assignment, so a test or other caller can set one field on its own.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMinePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<IMinePresenter> minePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Keeps the five providers without invoking them; values are only obtained when injectMembers
   * runs.
   */
  public MineFragment_MembersInjector(
      Provider<IMinePresenter> minePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.minePresenterProvider = minePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<IMinePresenter> minePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new MineFragment_MembersInjector(
        minePresenterProvider,
        routerServiceProvider,
        loginServiceProvider,
        notificationServiceProvider,
        checkServiceProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The fields are set in this order. If any provider's get() throws, the fields already
    // assigned stay set and the rest keep their prior values.
    injectMinePresenter(instance, minePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectMinePresenter(MineFragment instance,
      IMinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }

  public static void injectRouterService(MineFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(MineFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Writes straight into notificationService, so that field must be visible within this package. A
   * null argument leaves it null.
   */
  public static void injectNotificationService(MineFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectCheckService(MineFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}
