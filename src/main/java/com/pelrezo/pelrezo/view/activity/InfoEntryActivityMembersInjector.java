/*
 * Fills eight fields of an InfoEntryActivity from providers supplied at construction.
 * injectMembers calls get on each provider in turn and passes the result to a static setter that
 * assigns the field directly, with no checking. Two of the fields, loginService and
 * loginServiceImpl, share the ILoginService type and each has its own provider. Whether they end
 * up holding the same object depends on what those two providers return.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IInfoEntryPresenter;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import com.pelrezo.interfaces.base.IConfigService;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class InfoEntryActivityMembersInjector implements MembersInjector<InfoEntryActivity> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * Same type as loginServiceProvider, but kept apart because it feeds the separate
   * loginServiceImpl field.
   */
  private final Provider<ILoginService> loginServiceImplProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IInfoEntryPresenter> infoEntryPresenterProvider;

  /**
   * The fourth and fifth arguments have the same type, so swapping them still compiles and
   * silently exchanges the values of loginService and loginServiceImpl. Every other argument has a
   * distinct type.
   */
  public InfoEntryActivityMembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ILoginService> loginServiceImplProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IInfoEntryPresenter> infoEntryPresenterProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginServiceImplProvider = loginServiceImplProvider;
    this.configServiceProvider = configServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.infoEntryPresenterProvider = infoEntryPresenterProvider;
  }

  @Override
  public void injectMembers(InfoEntryActivity instance) {
    // Eight gets per call, in constructor order. A throwing get leaves the earlier fields set and
    // the later ones as they were.
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectLoginServiceImpl(instance, loginServiceImplProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    // The presenter is fetched last, after every service field has been assigned.
    injectInfoEntryPresenter(instance, infoEntryPresenterProvider.get());
  }

  public static void injectWebApi(InfoEntryActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(InfoEntryActivity instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(InfoEntryActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(InfoEntryActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Writes loginServiceImpl, not loginService; the two setters differ only in this field name.
   */
  public static void injectLoginServiceImpl(InfoEntryActivity instance,
      ILoginService loginServiceImpl) {
    instance.loginServiceImpl = loginServiceImpl;
  }

  public static void injectConfigService(InfoEntryActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectRouterService(InfoEntryActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectInfoEntryPresenter(InfoEntryActivity instance,
      IInfoEntryPresenter infoEntryPresenter) {
    instance.infoEntryPresenter = infoEntryPresenter;
  }
}
