/*
 * Wires four dependencies into a GiftPopup: router, gift presenter, login service and check
 * service. The injector keeps one provider per field and resolves them in injectMembers in that
 * order, with a separate get() per field on each call. create forwards to the constructor with the
 * arguments in the same positions. The static inject methods each write one field from a value the
 * caller passes and leave the other three as they were.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.IGiftPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class GiftPopup_MembersInjector implements MembersInjector<GiftPopup> {
  private final Provider<IRouterService> routerServiceProvider2;

  private final Provider<IGiftPresenter> giftPresenterProvider3;

  private final Provider<ILoginService> loginServiceProvider4;

  private final Provider<ICheckService> checkServiceProvider5;

  public GiftPopup_MembersInjector(
      Provider<IRouterService> routerServiceProvider2,
      Provider<IGiftPresenter> giftPresenterProvider3,
      Provider<ILoginService> loginServiceProvider4,
      Provider<ICheckService> checkServiceProvider5) {
    this.routerServiceProvider2 = routerServiceProvider2;
    this.giftPresenterProvider3 = giftPresenterProvider3;
    this.loginServiceProvider4 = loginServiceProvider4;
    this.checkServiceProvider5 = checkServiceProvider5;
  }

  public static MembersInjector<GiftPopup> create(
      Provider<IRouterService> routerServiceProvider2,
      Provider<IGiftPresenter> giftPresenterProvider3,
      Provider<ILoginService> loginServiceProvider4,
      Provider<ICheckService> checkServiceProvider5) {
    return new GiftPopup_MembersInjector(
        routerServiceProvider2,
        giftPresenterProvider3,
        loginServiceProvider4,
        checkServiceProvider5);
  }

  @Override
  public void injectMembers(GiftPopup instance) {
    instance.routerService = routerServiceProvider2.get();
    instance.giftPresenter = giftPresenterProvider3.get();
    instance.loginService = loginServiceProvider4.get();
    instance.checkService = checkServiceProvider5.get();
  }

  /**
   * Unlike injectMembers, nothing is looked up here; a null argument is stored as is.
   */
  public static void injectCheckService(GiftPopup popup, ICheckService checkService) {
    popup.checkService = checkService;
  }

  public static void injectGiftPresenter(GiftPopup popup, IGiftPresenter giftPresenter) {
    popup.giftPresenter = giftPresenter;
  }

  public static void injectLoginService(GiftPopup popup, ILoginService loginService) {
    popup.loginService = loginService;
  }

  public static void injectRouterService(GiftPopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }
}
