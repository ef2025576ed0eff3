/*
 * Injects an InfoEditActivity's presenter, login service and router service. The three providers
 * are fixed at construction, and on every injectMembers call each is asked once for a value. A
 * static setter then assigns that value to the activity's matching field. Because the setters take
 * values directly, code that already holds the objects can set a field without any provider.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IInfoEditPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoEditActivity_MembersInjector implements MembersInjector<InfoEditActivity> {
  private final Provider<IInfoEditPresenter> infoEditPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  /**
   * The argument order here (presenter, login, router) is also the order in which injectMembers
   * fills the fields.
   */
  public InfoEditActivity_MembersInjector(
      Provider<IInfoEditPresenter> infoEditPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.infoEditPresenterProvider = infoEditPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<InfoEditActivity> create(
      Provider<IInfoEditPresenter> infoEditPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new InfoEditActivity_MembersInjector(
        infoEditPresenterProvider, loginServiceProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(InfoEditActivity instance) {
    // If a provider throws, the fields later in this sequence keep their prior values.
    injectInfoEditPresenter(instance, infoEditPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectInfoEditPresenter(
      InfoEditActivity instance, IInfoEditPresenter infoEditPresenter) {
    instance.infoEditPresenter = infoEditPresenter;
  }

  public static void injectLoginService(InfoEditActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(
      InfoEditActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
