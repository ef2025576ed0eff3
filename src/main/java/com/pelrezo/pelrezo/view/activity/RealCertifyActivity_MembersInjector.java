/*
 * Assigns a RealCertifyActivity its certification presenter, config service and router service.
 * The three providers are held from construction. injectMembers fetches one value from each, in
 * presenter, config, router order, and passes it to the matching static setter that writes the
 * activity field.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IRealCertifyPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealCertifyActivity_MembersInjector implements MembersInjector<RealCertifyActivity> {
  private final Provider<IRealCertifyPresenter> realCertifyPersenterProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public RealCertifyActivity_MembersInjector(
      Provider<IRealCertifyPresenter> realCertifyPersenterProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.realCertifyPersenterProvider = realCertifyPersenterProvider;
    this.configServiceProvider = configServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<RealCertifyActivity> create(
      Provider<IRealCertifyPresenter> realCertifyPersenterProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new RealCertifyActivity_MembersInjector(
        realCertifyPersenterProvider, configServiceProvider, routerServiceProvider);
  }

  /**
   * Nothing is cached here: a second call on the same activity calls each provider again and
   * overwrites all three fields.
   */
  @Override
  public void injectMembers(RealCertifyActivity instance) {
    injectRealCertifyPersenter(instance, realCertifyPersenterProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * The setter name mirrors the field name realCertifyPersenter, so renaming one means renaming
   * the other and every caller of this static method.
   */
  public static void injectRealCertifyPersenter(
      RealCertifyActivity instance, IRealCertifyPresenter realCertifyPersenter) {
    instance.realCertifyPersenter = realCertifyPersenter;
  }

  public static void injectConfigService(
      RealCertifyActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectRouterService(
      RealCertifyActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
