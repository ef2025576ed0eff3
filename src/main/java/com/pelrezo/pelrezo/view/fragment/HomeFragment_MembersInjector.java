/*
 * Hands a HomeFragment nine dependencies: a config service, a home presenter, and router, login,
 * check, notification, app-version, IM and popup services. The constructor, or create, which
 * simply forwards to it, stores one provider per dependency. injectMembers then resolves every
 * provider in turn and passes each result to a static setter that assigns the matching fragment
 * field. Nothing is resolved until injectMembers runs, and each call resolves everything again.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IHomePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IPopupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IHomePresenter> homePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<IAppVersionService> appVersionServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IPopupService> popupServiceProvider;

  /**
   * The nine parameters all have distinct types, so passing providers in the wrong order is caught
   * by the compiler rather than wiring a service to the wrong field.
   */
  public HomeFragment_MembersInjector(
      Provider<IConfigService> configServiceProvider,
      Provider<IHomePresenter> homePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IPopupService> popupServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.popupServiceProvider = popupServiceProvider;
  }

  /**
   * This static factory takes the same parameter order as the constructor and adds no checks, so a
   * null provider is accepted and fails only when injectMembers calls get on it.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<IConfigService> configServiceProvider,
      Provider<IHomePresenter> homePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IPopupService> popupServiceProvider) {
    return new HomeFragment_MembersInjector(
        configServiceProvider,
        homePresenterProvider,
        routerServiceProvider,
        loginServiceProvider,
        checkServiceProvider,
        notificationServiceProvider,
        appVersionServiceProvider,
        imServiceProvider,
        popupServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The config service is resolved and set first and the popup service last. If any get throws,
    // the fields above it are already assigned while that field and those below keep their old
    // values, leaving a partly injected fragment.
    injectConfigService(instance, configServiceProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectAppVersionService(instance, appVersionServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectPopupService(instance, popupServiceProvider.get());
  }

  public static void injectConfigService(HomeFragment instance, IConfigService configService) {
    // Every setter here is a bare assignment, so the matching HomeFragment fields must be
    // accessible from this package and receive exactly what is passed, null included.
    instance.configService = configService;
  }

  public static void injectHomePresenter(HomeFragment instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectRouterService(HomeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(HomeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(HomeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectNotificationService(
      HomeFragment instance, INotificationService notificationService) {
    // Can be called alone, for example to give the fragment a different notification service
    // without touching the other eight fields.
    instance.notificationService = notificationService;
  }

  public static void injectAppVersionService(
      HomeFragment instance, IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void injectImService(HomeFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectPopupService(HomeFragment instance, IPopupService popupService) {
    // This is the last assignment made by injectMembers; once it returns, all nine fields hold
    // whatever the providers returned.
    instance.popupService = popupService;
  }
}
