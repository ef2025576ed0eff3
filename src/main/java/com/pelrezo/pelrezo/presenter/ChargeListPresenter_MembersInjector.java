/*
 * Injects a login service and a WebApi into an existing ChargeListPresenter. injectMembers pulls
 * one value from each stored Provider and passes it to the static setter that assigns the matching
 * field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeListPresenter_MembersInjector implements MembersInjector<ChargeListPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public ChargeListPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ChargeListPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new ChargeListPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ChargeListPresenter instance) {
    // Each call asks the Providers again, so injecting the same presenter twice may give fresh or
    // shared objects, depending on how those bindings are scoped.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(ChargeListPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(ChargeListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
