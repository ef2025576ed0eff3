/*
 * Supplies a TodayFatePopup with its todayFatePresenter and routerService. Construction and the
 * create factory only store the providers. injectMembers reads each one through get() on every
 * call, presenter first, and writes the result into the popup. The two static setters assign one
 * field each from a value the caller already has.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.ITodayFatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class TodayFatePopup_MembersInjector implements MembersInjector<TodayFatePopup> {
  private final Provider<ITodayFatePresenter> todayFatePresenterProvider2;

  private final Provider<IRouterService> routerServiceProvider3;

  public TodayFatePopup_MembersInjector(
      Provider<ITodayFatePresenter> todayFatePresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    this.todayFatePresenterProvider2 = todayFatePresenterProvider2;
    this.routerServiceProvider3 = routerServiceProvider3;
  }

  public static MembersInjector<TodayFatePopup> create(
      Provider<ITodayFatePresenter> todayFatePresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    return new TodayFatePopup_MembersInjector(todayFatePresenterProvider2, routerServiceProvider3);
  }

  @Override
  public void injectMembers(TodayFatePopup instance) {
    instance.todayFatePresenter = todayFatePresenterProvider2.get();
    instance.routerService = routerServiceProvider3.get();
  }

  public static void injectRouterService(TodayFatePopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }

  /**
   * No provider is touched, so this can run on a popup that never went through injectMembers.
   */
  public static void injectTodayFatePresenter(
      TodayFatePopup popup, ITodayFatePresenter todayFatePresenter) {
    popup.todayFatePresenter = todayFatePresenter;
  }
}
