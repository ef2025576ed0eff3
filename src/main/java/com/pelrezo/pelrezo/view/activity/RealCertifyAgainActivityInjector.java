/*
 * Gives RealCertifyAgainActivity a config service, its presenter and a router service, one static
 * method per field, each a direct assignment. injectMembers leaves all three unchanged.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter;

import com.pelrezo.interfaces.base.IConfigService;
import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class RealCertifyAgainActivityInjector implements MembersInjector<RealCertifyAgainActivity> {
  @Override
  public void injectMembers(RealCertifyAgainActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectConfigService(RealCertifyAgainActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  /**
   * The parameter and the field are spelled realCertifyAgainPersenter, unlike the method name, so
   * any code that reaches the field must use that spelling.
   */
  public static void injectRealCertifyAgainPresenter(RealCertifyAgainActivity instance,
      IRealCertifyAgainPresenter realCertifyAgainPersenter) {
    instance.realCertifyAgainPersenter = realCertifyAgainPersenter;
  }

  public static void injectRouterService(RealCertifyAgainActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}
