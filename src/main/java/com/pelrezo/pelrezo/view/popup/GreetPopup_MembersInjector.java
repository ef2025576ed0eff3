/*
 * Fills the greetPresenter and routerService fields of a GreetPopup. The two providers are held
 * from construction and read only when injectMembers runs, presenter first. The static inject
 * methods assign either field directly from a given value.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.IGreetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class GreetPopup_MembersInjector implements MembersInjector<GreetPopup> {
  private final Provider<IGreetPresenter> greetPresenterProvider2;

  private final Provider<IRouterService> routerServiceProvider3;

  public GreetPopup_MembersInjector(
      Provider<IGreetPresenter> greetPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    this.greetPresenterProvider2 = greetPresenterProvider2;
    this.routerServiceProvider3 = routerServiceProvider3;
  }

  public static MembersInjector<GreetPopup> create(
      Provider<IGreetPresenter> greetPresenterProvider2,
      Provider<IRouterService> routerServiceProvider3) {
    return new GreetPopup_MembersInjector(greetPresenterProvider2, routerServiceProvider3);
  }

  @Override
  public void injectMembers(GreetPopup instance) {
    instance.greetPresenter = greetPresenterProvider2.get();
    instance.routerService = routerServiceProvider3.get();
  }

  public static void injectGreetPresenter(GreetPopup popup, IGreetPresenter greetPresenter) {
    popup.greetPresenter = greetPresenter;
  }

  /**
   * Lets a caller replace the router alone without supplying a presenter.
   */
  public static void injectRouterService(GreetPopup popup, IRouterService routerService) {
    popup.routerService = routerService;
  }
}
