/*
 * Wires ChargeSettingActivity with a login service, a router service and its presenter, each
 * written straight into a field of the activity by its own static method. No setter depends on
 * another, and injectMembers leaves all three fields as they were.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IChargeSettingPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class ChargeSettingActivityInjector implements MembersInjector<ChargeSettingActivity> {

  @Override
  public void injectMembers(ChargeSettingActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectLoginService(ChargeSettingActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Because this writes the field directly, the activity's routerService must not be private.
   */
  public static void injectRouterService(ChargeSettingActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectSettingPresenter(ChargeSettingActivity instance,
      IChargeSettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}
