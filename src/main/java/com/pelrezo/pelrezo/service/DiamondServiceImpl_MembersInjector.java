/*
 * Dagger members injector for DiamondServiceImpl: injectMembers takes one value from each of the
 * two providers and writes it into the webApi and loginService fields through the static inject
 * methods, which callers that already hold values can also use on their own.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires DiamondServiceImpl's webApi and loginService fields from Dagger providers.
 */
public final class DiamondServiceImpl_MembersInjector implements MembersInjector<DiamondServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public DiamondServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<DiamondServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new DiamondServiceImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  /**
   * Provider.get() runs on every injection, so unscoped providers give each instance a separate
   * object.
   */
  @Override
  public void injectMembers(DiamondServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(DiamondServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(DiamondServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
