/*
 * Wires a ChargeSettingActivity with its login service, router service and setting presenter after
 * the activity object exists. The three providers are held as final fields and are not read when
 * the injector is built. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. The setters are public, so a caller can inject one field on its own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IChargeSettingPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeSettingActivity_MembersInjector implements MembersInjector<ChargeSettingActivity> {
  /**
   * Providers are read only inside injectMembers, never at construction, so building this injector
   * asks none of them for a value.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IChargeSettingPresenter> settingPresenterProvider;

  public ChargeSettingActivity_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IChargeSettingPresenter> settingPresenterProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  public static MembersInjector<ChargeSettingActivity> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IChargeSettingPresenter> settingPresenterProvider) {
    return new ChargeSettingActivity_MembersInjector(loginServiceProvider, routerServiceProvider,
        settingPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeSettingActivity instance) {
    // The order is login, then router, then presenter. A failing get() stops injection there and
    // leaves the later fields unchanged.
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  /**
   * Injects the loginService property.
   */
  public static void injectLoginService(ChargeSettingActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(ChargeSettingActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Injects the settingPresenter property.
   */
  public static void injectSettingPresenter(ChargeSettingActivity instance,
      IChargeSettingPresenter settingPresenter) {
    // Written directly rather than through a method on the activity, so settingPresenter must stay
    // visible to this package; a null value is stored as is.
    instance.settingPresenter = settingPresenter;
  }
}
