/*
 * Sets ChargeServiceImpl's two injected fields from providers. On each call, injectMembers takes
 * one value from each provider and passes it to the matching static setter: webApi first, then
 * loginService. Each static setter writes one field directly and can also be called on its own.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires ChargeServiceImpl's webApi and loginService fields from Dagger providers.
 */
public final class ChargeServiceImpl_MembersInjector implements MembersInjector<ChargeServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ChargeServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ChargeServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ChargeServiceImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ChargeServiceImpl instance) {
    // The injector keeps providers rather than values, so every injectMembers call asks them
    // again. If a provider's get throws, loginService is left unset.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(ChargeServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ChargeServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
