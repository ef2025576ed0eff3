/*
 * Sets the two injected fields of an AlipayServiceImpl from their providers, webApi first and then
 * loginService. create and the constructor only keep the providers. Nothing is fetched until
 * injectMembers, which calls each provider's get once per instance.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires AlipayServiceImpl's webApi and loginService fields from Dagger providers.
 */
public final class AlipayServiceImpl_MembersInjector implements MembersInjector<AlipayServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public AlipayServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<AlipayServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new AlipayServiceImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(AlipayServiceImpl instance) {
    // Each call asks the providers again, so what comes back depends on how each provider is
    // scoped.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The static setters write the fields directly and work without providers, so either field can
   * be set on its own.
   */
  public static void injectWebApi(AlipayServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(AlipayServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
