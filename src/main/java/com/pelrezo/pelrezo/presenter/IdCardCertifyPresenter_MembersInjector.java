/*
 * Sets the login service and web API on an IdCardCertifyPresenter, the only two fields this
 * injector touches. injectMembers asks each stored provider for one value and assigns it through
 * the static setters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardCertifyPresenter_MembersInjector implements MembersInjector<IdCardCertifyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public IdCardCertifyPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Builds a new injector on each call; it differs from the constructor only in being a static
   * factory.
   */
  public static MembersInjector<IdCardCertifyPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new IdCardCertifyPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(IdCardCertifyPresenter instance) {
    // Login is assigned before the web API, so a throw from the login provider leaves webApi as it
    // was.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(IdCardCertifyPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(IdCardCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
