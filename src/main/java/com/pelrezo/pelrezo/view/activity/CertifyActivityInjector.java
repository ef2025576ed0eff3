/*
 * Gives a CertifyActivity its config, certify presenter, router, login and Wx services by direct
 * field assignment in five static setters. No setter reads another field, so they can run in any
 * order, while injectMembers sets nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ICertifyPresenter;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class CertifyActivityInjector implements MembersInjector<CertifyActivity> {

  /**
   * A no-op: an instance passed only here keeps whatever values its fields already hold.
   */
  @Override
  public void injectMembers(CertifyActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setConfigService(CertifyActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void setCertifyPresenter(CertifyActivity instance,
      ICertifyPresenter certifyPresenter) {
    instance.certifyPresenter = certifyPresenter;
  }

  public static void setRouterService(CertifyActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(CertifyActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Replaces any earlier Wx service; the last call wins.
   */
  public static void setWxService(CertifyActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
