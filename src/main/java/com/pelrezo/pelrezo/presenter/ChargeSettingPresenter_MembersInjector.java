/*
 * Sets the login service and WebApi fields on an existing ChargeSettingPresenter. injectMembers
 * takes one value from each held Provider and assigns it through a static per-field setter.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeSettingPresenter_MembersInjector implements MembersInjector<ChargeSettingPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public ChargeSettingPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ChargeSettingPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new ChargeSettingPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ChargeSettingPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * Can be used on its own to set just this field, for example to put a replacement service into a
   * presenter. Nothing else on the instance is touched.
   */
  public static void injectLoginService(ChargeSettingPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(ChargeSettingPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
