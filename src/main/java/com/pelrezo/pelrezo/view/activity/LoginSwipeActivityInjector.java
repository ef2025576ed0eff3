/*
 * Fills eight fields of a LoginSwipeActivity: the router, login-code presenter, WebApi,
 * app-version, IM, config, login and Wx services. Each static setter is a plain field write,
 * independent of the rest, and injectMembers does nothing, so a caller must invoke every setter it
 * needs; a skipped one leaves that field at whatever value it already had.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.ILoginCodePresenter;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class LoginSwipeActivityInjector implements MembersInjector<LoginSwipeActivity> {

  /**
   * Kept empty; passing an instance here alone sets none of its eight fields.
   */
  @Override
  public void injectMembers(LoginSwipeActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(LoginSwipeActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginCodePresenter(LoginSwipeActivity instance,
      ILoginCodePresenter loginCodePresenter) {
    instance.loginCodePresenter = loginCodePresenter;
  }

  public static void setWebApi(LoginSwipeActivity instance, WebApi webApi) {
    // Setting the same field twice keeps only the second value.
    instance.webApi = webApi;
  }

  public static void setAppVersionService(LoginSwipeActivity instance,
      IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void setImService(LoginSwipeActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setConfigService(LoginSwipeActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void setLoginService(LoginSwipeActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setWxService(LoginSwipeActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
