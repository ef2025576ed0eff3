/*
 * Supplies a WelcomePresenter with five collaborators: loginService, imService, routerService,
 * wxService and webApi, through Dagger's MembersInjector contract. The constructor and create keep
 * one provider per field. injectMembers then asks each provider for a value and hands it to the
 * static setter of the same name, which writes the field directly. Nothing is cached here, so
 * every injection sees the providers' current output.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  /**
   * The providers are final and fixed at construction, and they are the only state this injector
   * holds.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public WelcomePresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider, Provider<IRouterService> routerServiceProvider,
      Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * All five providers have different type arguments, so passing them out of order fails to
   * compile.
   */
  public static MembersInjector<WelcomePresenter> create(Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider, Provider<IRouterService> routerServiceProvider,
      Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    return new WelcomePresenter_MembersInjector(loginServiceProvider, imServiceProvider, routerServiceProvider, wxServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(WelcomePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(WelcomePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * Each setter is a single unchecked assignment, so passing null leaves the field null.
   */
  public static void injectRouterService(WelcomePresenter instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectWxService(WelcomePresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  public static void injectWebApi(WelcomePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
