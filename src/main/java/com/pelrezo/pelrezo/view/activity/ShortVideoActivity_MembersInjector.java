/*
 * Sets up a ShortVideoActivity with a config service, its short-video presenter and a router
 * service. The three providers are stored from construction. injectMembers fetches one value from
 * each and passes it to a static setter that writes it into the activity field of the same name.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IShortVideoPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoActivity_MembersInjector implements MembersInjector<ShortVideoActivity> {
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IShortVideoPresenter> shortVideoPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public ShortVideoActivity_MembersInjector(
      Provider<IConfigService> configServiceProvider,
      Provider<IShortVideoPresenter> shortVideoPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.shortVideoPresenterProvider = shortVideoPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  /**
   * Thin factory over the public constructor that returns a new injector on each call.
   */
  public static MembersInjector<ShortVideoActivity> create(
      Provider<IConfigService> configServiceProvider,
      Provider<IShortVideoPresenter> shortVideoPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new ShortVideoActivity_MembersInjector(
        configServiceProvider, shortVideoPresenterProvider, routerServiceProvider);
  }

  /**
   * The config service is assigned first and the router service last; a provider that throws stops
   * the sequence, leaving later fields as they were.
   */
  @Override
  public void injectMembers(ShortVideoActivity instance) {
    injectConfigService(instance, configServiceProvider.get());
    injectShortVideoPresenter(instance, shortVideoPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Direct field write with no null check; the activity field must be reachable from this package.
   */
  public static void injectConfigService(
      ShortVideoActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectShortVideoPresenter(
      ShortVideoActivity instance, IShortVideoPresenter shortVideoPresenter) {
    instance.shortVideoPresenter = shortVideoPresenter;
  }

  public static void injectRouterService(
      ShortVideoActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
