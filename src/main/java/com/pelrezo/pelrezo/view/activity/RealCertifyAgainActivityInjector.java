package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter;

import config.ConfigService;
import dagger.MembersInjector;
import router.RouterService;

/**
 * Three independent setters for RealCertifyAgainActivity.
 */
public final class RealCertifyAgainActivityInjector implements MembersInjector<RealCertifyAgainActivity> {
  public static void injectConfigService(RealCertifyAgainActivity instance,
      ConfigService configService) {
    instance.configService = configService;
  }

  /**
   * The method says Presenter, but the field it writes is spelled realCertifyAgainPersenter, so
   * renaming either side must keep this assignment in step.
   */
  public static void injectRealCertifyAgainPresenter(RealCertifyAgainActivity instance,
      IRealCertifyAgainPresenter realCertifyAgainPersenter) {
    instance.realCertifyAgainPersenter = realCertifyAgainPersenter;
  }

  public static void injectRouterService(RealCertifyAgainActivity instance,
      RouterService routerService) {
    instance.routerService = routerService;
  }
}
