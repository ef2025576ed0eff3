/*
 * Injects an AlipayCertifyPresenter's loginService and webApi fields for Dagger: create keeps the
 * two providers, and injectMembers takes one value from each and assigns it through the static
 * inject methods.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayCertifyPresenter_MembersInjector implements MembersInjector<AlipayCertifyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public AlipayCertifyPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<AlipayCertifyPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new AlipayCertifyPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  /**
   * Login service is set before the web API, so if the web API provider's get throws, only
   * loginService has been written. Each call asks the providers again rather than reusing earlier
   * values.
   */
  @Override
  public void injectMembers(AlipayCertifyPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(AlipayCertifyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(AlipayCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
