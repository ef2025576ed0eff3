/*
 * Equips a SetWechatActivity with its router service, set-wechat presenter, WebApi and login
 * service, each assigned directly by its own static setter. The setters share no state beyond the
 * target instance, so their order is free, and injectMembers sets nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.ISetWechatPresenter;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class SetWechatActivityInjector implements MembersInjector<SetWechatActivity> {

  @Override
  public void injectMembers(SetWechatActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(SetWechatActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setSetWechatPresenter(SetWechatActivity instance,
      ISetWechatPresenter setWechatPresenter) {
    instance.setWechatPresenter = setWechatPresenter;
  }

  public static void setWebApi(SetWechatActivity instance, WebApi webApi) {
    // No null check here or in the other setters.
    instance.webApi = webApi;
  }

  public static void setLoginService(SetWechatActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
