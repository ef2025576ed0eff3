/*
 * Fills the seven dependency fields of an InfoEntryActivity using six distinct providers kept from
 * construction. injectMembers walks the providers in a fixed order and hands each value to a
 * static setter that assigns the activity field directly. The login service provider feeds two
 * fields, loginService and loginServiceImpl, through two separate get calls. The setters are
 * public and static, so any one field can also be set on its own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IInfoEntryPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoEntryActivity_MembersInjector implements MembersInjector<InfoEntryActivity> {
  /**
   * Read twice per injection, once for each of the two login fields.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IInfoEntryPresenter> infoEntryPresenterProvider;

  /**
   * The seven providers are stored unchanged. None is checked for null, so a missing one surfaces
   * only when injectMembers calls get.
   */
  public InfoEntryActivity_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IInfoEntryPresenter> infoEntryPresenterProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.infoEntryPresenterProvider = infoEntryPresenterProvider;
  }

  /**
   * Forwards the seven providers to the constructor in the same order and returns the injector as
   * its interface type.
   */
  public static MembersInjector<InfoEntryActivity> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IInfoEntryPresenter> infoEntryPresenterProvider) {
    return new InfoEntryActivity_MembersInjector(
        loginServiceProvider,
        imServiceProvider,
        webApiProvider,
        ossServiceProvider,
        routerServiceProvider,
        configServiceProvider,
        infoEntryPresenterProvider);
  }

  @Override
  public void injectMembers(InfoEntryActivity instance) {
    // Fields are filled in this order: loginService, imService, webApi, ossService, routerService,
    // configService, loginServiceImpl, then the presenter. A throw partway through leaves the
    // later fields unset.
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    // This is a second get on the same provider. loginServiceImpl and loginService hold one object
    // only if the provider returns the same instance on both calls, for example when its binding
    // is scoped; otherwise they get two separate objects.
    injectLoginServiceImpl(instance, loginServiceProvider.get());
    injectInfoEntryPresenter(instance, infoEntryPresenterProvider.get());
  }

  public static void injectLoginService(InfoEntryActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(InfoEntryActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(InfoEntryActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(InfoEntryActivity instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectRouterService(
      InfoEntryActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectConfigService(
      InfoEntryActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  /**
   * Takes the same ILoginService type as injectLoginService but writes to loginServiceImpl, not
   * loginService.
   */
  public static void injectLoginServiceImpl(
      InfoEntryActivity instance, ILoginService loginService) {
    instance.loginServiceImpl = loginService;
  }

  public static void injectInfoEntryPresenter(
      InfoEntryActivity instance, IInfoEntryPresenter infoEntryPresenter) {
    instance.infoEntryPresenter = infoEntryPresenter;
  }
}
