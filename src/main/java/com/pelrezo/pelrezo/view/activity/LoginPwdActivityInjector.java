/*
 * Gives LoginPwdActivity its presenter and router service by direct field assignment in two static
 * methods. injectMembers leaves both fields alone.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ILoginPwdPresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class LoginPwdActivityInjector implements MembersInjector<LoginPwdActivity> {
  @Override
  public void injectMembers(LoginPwdActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * The presenter is stored unchecked, so a null reaches loginPwdPresenter as null.
   */
  public static void injectLoginPwdPresenter(LoginPwdActivity instance,
      ILoginPwdPresenter loginPwdPresenter) {
    instance.loginPwdPresenter = loginPwdPresenter;
  }

  public static void injectRouterService(LoginPwdActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
