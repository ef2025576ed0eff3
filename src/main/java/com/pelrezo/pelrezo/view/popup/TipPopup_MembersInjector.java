/*
 * Fills the tipPresenter and routerService fields of a TipPopup. The two providers are held from
 * construction, and injectMembers queries them in that order each time it runs. The static setters
 * assign either field directly.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.ITipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class TipPopup_MembersInjector implements MembersInjector<TipPopup> {
  private final Provider<ITipPresenter> tipPresenterProvider2;

  private final Provider<IRouterService> routerServiceProvider3;

  public TipPopup_MembersInjector(Provider<ITipPresenter> tipPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    this.tipPresenterProvider2 = tipPresenterProvider2;
    this.routerServiceProvider3 = routerServiceProvider3;
  }

  public static MembersInjector<TipPopup> create(
      Provider<ITipPresenter> tipPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    return new TipPopup_MembersInjector(tipPresenterProvider2, routerServiceProvider3);
  }

  @Override
  public void injectMembers(TipPopup instance) {
    instance.tipPresenter = tipPresenterProvider2.get();
    instance.routerService = routerServiceProvider3.get();
  }

  /**
   * Setting the router this way leaves tipPresenter untouched.
   */
  public static void injectRouterService(TipPopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }

  public static void injectTipPresenter(TipPopup popup, ITipPresenter tipPresenter) {
    popup.tipPresenter = tipPresenter;
  }
}
