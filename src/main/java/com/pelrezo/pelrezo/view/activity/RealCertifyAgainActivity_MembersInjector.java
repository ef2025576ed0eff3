/*
 * Injects a RealCertifyAgainActivity with its presenter, a config service and a router service, in
 * the same shape as the other activity injectors in this package. Each provider given to the
 * constructor or create is stored unchanged. Each injectMembers call reads every provider once and
 * routes the values through the static setters into the activity's fields.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealCertifyAgainActivity_MembersInjector implements MembersInjector<RealCertifyAgainActivity> {
  private final Provider<IRealCertifyAgainPresenter> realCertifyAgainPersenterProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  /**
   * Accepts providers in presenter, config, router order; the create factory forwards them in the
   * same order.
   */
  public RealCertifyAgainActivity_MembersInjector(
      Provider<IRealCertifyAgainPresenter> realCertifyAgainPersenterProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.realCertifyAgainPersenterProvider = realCertifyAgainPersenterProvider;
    this.configServiceProvider = configServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<RealCertifyAgainActivity> create(
      Provider<IRealCertifyAgainPresenter> realCertifyAgainPersenterProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new RealCertifyAgainActivity_MembersInjector(
        realCertifyAgainPersenterProvider, configServiceProvider, routerServiceProvider);
  }

  /**
   * Runs the setters in field order; a provider that throws leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(RealCertifyAgainActivity instance) {
    injectRealCertifyAgainPersenter(instance, realCertifyAgainPersenterProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Writes the realCertifyAgainPersenter field directly, so the activity must keep that exact
   * field name with at least package visibility.
   */
  public static void injectRealCertifyAgainPersenter(
      RealCertifyAgainActivity instance,
      IRealCertifyAgainPresenter realCertifyAgainPersenter) {
    instance.realCertifyAgainPersenter = realCertifyAgainPersenter;
  }

  public static void injectConfigService(
      RealCertifyAgainActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectRouterService(
      RealCertifyAgainActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
