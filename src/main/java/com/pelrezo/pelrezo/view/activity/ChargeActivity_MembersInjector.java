/*
 * Fills six fields of a ChargeActivity: charge presenter, router, login, WeChat and Alipay
 * services, and a WebApi. The constructor and create take the six providers in the same order.
 * injectMembers asks each provider once, in that order, and writes each result into the activity
 * through a static setter. Every setter is public, so callers can set one field without the
 * others.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IChargePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IAlipayService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  /**
   * All six providers are stored rather than their values; each is queried anew on every
   * injectMembers call.
   */
  private final Provider<IChargePresenter> chargePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<IAlipayService> alipayServiceProvider;

  /**
   * The WebApi is a concrete class from the base rest package, not an interface like the other
   * five injected types.
   */
  private final Provider<WebApi> webApiProvider;

  public ChargeActivity_MembersInjector(Provider<IChargePresenter> chargePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider,
      Provider<IAlipayService> alipayServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.chargePresenterProvider = chargePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.alipayServiceProvider = alipayServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Static factory matching the constructor argument for argument; swapping two providers of the
   * same kind here would go unnoticed until run time.
   */
  public static MembersInjector<ChargeActivity> create(
      Provider<IChargePresenter> chargePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider,
      Provider<IAlipayService> alipayServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new ChargeActivity_MembersInjector(chargePresenterProvider, routerServiceProvider, loginServiceProvider, wxServiceProvider, alipayServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // The order of gets decides which fields stay unset if one provider throws: a failure at the
    // WeChat service, for example, leaves the Alipay service and WebApi unassigned.
    injectChargePresenter(instance, chargePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectAlipayService(instance, alipayServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectChargePresenter(ChargeActivity instance,
      IChargePresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  public static void injectRouterService(ChargeActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(ChargeActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWxService(ChargeActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  public static void injectAlipayService(ChargeActivity instance,
      IAlipayService alipayService) {
    instance.alipayService = alipayService;
  }

  public static void injectWebApi(ChargeActivity instance, WebApi webApi) {
    // A plain field write with no null check; the field cannot be private, since this class sets
    // it from the same package.
    instance.webApi = webApi;
  }
}
