/*
 * Fills the login service, router service and ISettingPresenter of CommonSetActivity, one static
 * method per field, each a plain assignment with no checks. injectMembers sets nothing, so every
 * field keeps its prior value until its setter runs.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class CommonSetActivityInjector implements MembersInjector<CommonSetActivity> {

  @Override
  public void injectMembers(CommonSetActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectLoginService(CommonSetActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(CommonSetActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Repeated calls overwrite the field, so the last presenter passed is the one kept.
   */
  public static void injectSettingPresenter(CommonSetActivity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}
