/*
 * Injects a login service, a router service and a general setting presenter into an existing
 * CommonSetActivity. The constructor and create store the three providers. injectMembers reads
 * each one in turn and passes its value to a public static setter that writes the activity field
 * directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSetActivity_MembersInjector implements MembersInjector<CommonSetActivity> {
  private final Provider<ILoginService> loginServiceProvider;
  private final Provider<IRouterService> routerServiceProvider;
  /**
   * The presenter type here is ISettingPresenter, which differs from the IChargeSettingPresenter
   * that ChargeSettingActivity receives.
   */
  private final Provider<ISettingPresenter> settingPresenterProvider;

  public CommonSetActivity_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  public static MembersInjector<CommonSetActivity> create(
      Provider<ILoginService> loginServiceProvider, Provider<IRouterService> routerServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider) {
    return new CommonSetActivity_MembersInjector(loginServiceProvider, routerServiceProvider,
        settingPresenterProvider);
  }

  @Override
  public void injectMembers(CommonSetActivity instance) {
    // The fields are filled in the order login, router, presenter. If one get() throws, the fields
    // before it keep their new values and the rest keep their old ones.
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  /**
   * Injects the loginService property.
   */
  public static void injectLoginService(CommonSetActivity instance, ILoginService loginService) {
    // Plain field assignment with no null check; calling it alone replaces only loginService.
    instance.loginService = loginService;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(CommonSetActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Injects the settingPresenter property.
   */
  public static void injectSettingPresenter(CommonSetActivity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}
