/*
 * Fills six dependencies of a ChargeActivity from their own providers: the web API, four service
 * interfaces and the presenter. injectMembers calls get on each provider in the order the
 * constructor takes them. It routes each value through the static setter of the same name, which
 * writes the field directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IChargePresenter;
import com.pelrezo.interfaces.service.IAlipayService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class ChargeActivityMembersInjector implements MembersInjector<ChargeActivity> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IAlipayService> alipayServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IChargePresenter> chargePresenterProvider;

  /**
   * Arguments are matched to fields by position; all six have distinct types, so a swapped pair is
   * rejected by the compiler.
   */
  public ChargeActivityMembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IAlipayService> alipayServiceProvider, Provider<IWxService> wxServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IChargePresenter> chargePresenterProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.alipayServiceProvider = alipayServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.chargePresenterProvider = chargePresenterProvider;
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // Each provider is asked once per call. A null result is stored without complaint, since no
    // setter checks its argument.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectAlipayService(instance, alipayServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectChargePresenter(instance, chargePresenterProvider.get());
  }

  /**
   * The static setters let a caller set one field without supplying providers for the others; each
   * overwrites whatever the field held.
   */
  public static void injectWebApi(ChargeActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ChargeActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectAlipayService(ChargeActivity instance,
      IAlipayService alipayService) {
    instance.alipayService = alipayService;
  }

  public static void injectWxService(ChargeActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  public static void injectRouterService(ChargeActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectChargePresenter(ChargeActivity instance,
      IChargePresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }
}
