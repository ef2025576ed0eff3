/*
 * Populates the presenter, router and login service fields of an ExitPopup for Dagger. Providers
 * are captured at construction, in parameter order, and are queried only in injectMembers, which
 * assigns exitPresenter, routerService and loginService in that sequence. The three static inject
 * methods each set one field from a caller-supplied value, so a single dependency can be replaced
 * without touching the others.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.IExitPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class ExitPopup_MembersInjector implements MembersInjector<ExitPopup> {
  private final Provider<IExitPresenter> exitPresenterProvider2;

  private final Provider<IRouterService> routerServiceProvider3;

  private final Provider<ILoginService> loginServiceProvider4;

  public ExitPopup_MembersInjector(
      Provider<IExitPresenter> exitPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3,
      Provider<ILoginService> loginServiceProvider4) {
    this.exitPresenterProvider2 = exitPresenterProvider2;
    this.routerServiceProvider3 = routerServiceProvider3;
    this.loginServiceProvider4 = loginServiceProvider4;
  }

  public static MembersInjector<ExitPopup> create(
      Provider<IExitPresenter> exitPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3,
      Provider<ILoginService> loginServiceProvider4) {
    return new ExitPopup_MembersInjector(
        exitPresenterProvider2, routerServiceProvider3, loginServiceProvider4);
  }

  @Override
  public void injectMembers(ExitPopup instance) {
    instance.exitPresenter = exitPresenterProvider2.get();
    instance.routerService = routerServiceProvider3.get();
    instance.loginService = loginServiceProvider4.get();
  }

  public static void injectExitPresenter(ExitPopup popup, IExitPresenter exitPresenter) {
    popup.exitPresenter = exitPresenter;
  }

  public static void injectLoginService(ExitPopup popup, ILoginService loginService) {
    popup.loginService = loginService;
  }

  public static void injectRouterService(ExitPopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }
}
