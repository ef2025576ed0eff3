/*
 * Assigns the web API and login service fields of an existing WxServiceImpl through Dagger's
 * MembersInjector contract. injectMembers takes one value from each stored Provider and passes it
 * to a static setter that writes the field.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxServiceImpl_MembersInjector implements MembersInjector<WxServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public WxServiceImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<WxServiceImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new WxServiceImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(WxServiceImpl instance) {
    // Each call resolves both providers again, so the instance gets whatever the providers return
    // at that moment. The web API is set before the login service.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(WxServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(WxServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
