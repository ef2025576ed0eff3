/*
 * Sets configService, routerService and the presenter on a RealCertifyActivity. injectMembers
 * reads each provider once per call, in that order, and assigns through static setters that do not
 * check for null.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IRealCertifyPresenter;

import com.pelrezo.interfaces.base.IConfigService;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class RealCertifyActivityMembersInjector implements MembersInjector<RealCertifyActivity> {
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  /**
   * Spelled realCertifyPersenterProvider, matching the activity's realCertifyPersenter field. Only
   * the setter's name uses the Presenter spelling, so a rename must cover the field, this provider
   * and the setter parameter together.
   */
  private final Provider<IRealCertifyPresenter> realCertifyPersenterProvider;

  public RealCertifyActivityMembersInjector(Provider<IConfigService> configServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IRealCertifyPresenter> realCertifyPersenterProvider) {
    this.configServiceProvider = configServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.realCertifyPersenterProvider = realCertifyPersenterProvider;
  }

  @Override
  public void injectMembers(RealCertifyActivity instance) {
    injectConfigService(instance, configServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectRealCertifyPresenter(instance, realCertifyPersenterProvider.get());
  }

  public static void injectConfigService(RealCertifyActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectRouterService(RealCertifyActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectRealCertifyPresenter(RealCertifyActivity instance,
      IRealCertifyPresenter realCertifyPersenter) {
    // Writes realCertifyPersenter even though the method is named injectRealCertifyPresenter.
    instance.realCertifyPersenter = realCertifyPersenter;
  }
}
