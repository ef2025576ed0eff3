/*
 * Sets the suggestPresenter and routerService fields of a SuggestPopup. Providers for both are
 * captured at construction and resolved only inside injectMembers, presenter before router. Each
 * static setter assigns one field from a value supplied by the caller.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.ISuggestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class SuggestPopup_MembersInjector implements MembersInjector<SuggestPopup> {
  private final Provider<ISuggestPresenter> suggestPresenterProvider2;

  private final Provider<IRouterService> routerServiceProvider3;

  public SuggestPopup_MembersInjector(
      Provider<ISuggestPresenter> suggestPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    this.suggestPresenterProvider2 = suggestPresenterProvider2;
    this.routerServiceProvider3 = routerServiceProvider3;
  }

  public static MembersInjector<SuggestPopup> create(
      Provider<ISuggestPresenter> suggestPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    return new SuggestPopup_MembersInjector(suggestPresenterProvider2, routerServiceProvider3);
  }

  @Override
  public void injectMembers(SuggestPopup instance) {
    instance.suggestPresenter = suggestPresenterProvider2.get();
    instance.routerService = routerServiceProvider3.get();
  }

  public static void injectRouterService(SuggestPopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }

  /**
   * Replaces only the presenter, so a router set earlier stays in place.
   */
  public static void injectSuggestPresenter(
      SuggestPopup popup, ISuggestPresenter suggestPresenter) {
    popup.suggestPresenter = suggestPresenter;
  }
}
