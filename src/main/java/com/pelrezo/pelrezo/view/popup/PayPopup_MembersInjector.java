/*
 * Injects six dependencies into a PayPopup's fields: routerService, payPresenter, loginService,
 * wxService, alipayService and webApi. The constructor and the create factory only capture the six
 * providers, in a fixed positional order. injectMembers later resolves each provider with its own
 * get() and assigns the fields in that same order. The static inject methods each replace one
 * field from a caller-held value and leave the rest untouched, so they can be used alongside or
 * instead of injectMembers.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IPayPresenter;
import com.pelrezo.interfaces.service.IAlipayService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class PayPopup_MembersInjector implements MembersInjector<PayPopup> {
  private final Provider<IRouterService> routerServiceProvider2;

  private final Provider<IPayPresenter> payPresenterProvider3;

  private final Provider<ILoginService> loginServiceProvider4;

  private final Provider<IWxService> wxServiceProvider5;

  private final Provider<IAlipayService> alipayServiceProvider6;

  private final Provider<WebApi> webApiProvider7;

  /**
   * The six providers are stored by position, and create passes them through in identical order.
   * Adding a dependency means extending both signatures and injectMembers together.
   */
  public PayPopup_MembersInjector(
      Provider<IRouterService> routerServiceProvider2,
      Provider<IPayPresenter> payPresenterProvider3,
      Provider<ILoginService> loginServiceProvider4,
      Provider<IWxService> wxServiceProvider5,
      Provider<IAlipayService> alipayServiceProvider6,
      Provider<WebApi> webApiProvider7) {
    this.routerServiceProvider2 = routerServiceProvider2;
    this.payPresenterProvider3 = payPresenterProvider3;
    this.loginServiceProvider4 = loginServiceProvider4;
    this.wxServiceProvider5 = wxServiceProvider5;
    this.alipayServiceProvider6 = alipayServiceProvider6;
    this.webApiProvider7 = webApiProvider7;
  }

  public static MembersInjector<PayPopup> create(
      Provider<IRouterService> routerServiceProvider2,
      Provider<IPayPresenter> payPresenterProvider3,
      Provider<ILoginService> loginServiceProvider4,
      Provider<IWxService> wxServiceProvider5,
      Provider<IAlipayService> alipayServiceProvider6,
      Provider<WebApi> webApiProvider7) {
    return new PayPopup_MembersInjector(
        routerServiceProvider2,
        payPresenterProvider3,
        loginServiceProvider4,
        wxServiceProvider5,
        alipayServiceProvider6,
        webApiProvider7);
  }

  @Override
  public void injectMembers(PayPopup instance) {
    instance.routerService = routerServiceProvider2.get();
    instance.payPresenter = payPresenterProvider3.get();
    instance.loginService = loginServiceProvider4.get();
    instance.wxService = wxServiceProvider5.get();
    instance.alipayService = alipayServiceProvider6.get();
    instance.webApi = webApiProvider7.get();
  }

  /**
   * Each of the six static setters writes exactly one field and performs no null check.
   */
  public static void injectAlipayService(PayPopup popup, IAlipayService alipayService) {
    popup.alipayService = alipayService;
  }

  public static void injectLoginService(PayPopup popup, ILoginService loginService) {
    popup.loginService = loginService;
  }

  public static void injectPayPresenter(PayPopup popup, IPayPresenter payPresenter) {
    popup.payPresenter = payPresenter;
  }

  public static void injectRouterService(PayPopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }

  public static void injectWebApi(PayPopup popup, WebApi webApi) {
    popup.webApi = webApi;
  }

  public static void injectWxService(PayPopup popup, IWxService wxService) {
    popup.wxService = wxService;
  }
}
