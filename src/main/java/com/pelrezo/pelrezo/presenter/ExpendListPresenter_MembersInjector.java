/*
 * Injects only the login service and web API into an ExpendListPresenter, with no OSS provider.
 * injectMembers reads both providers and assigns their values through the static setters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendListPresenter_MembersInjector implements MembersInjector<ExpendListPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * The providers are stored without checks; a null one fails only when injectMembers calls its
   * get.
   */
  public ExpendListPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ExpendListPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new ExpendListPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ExpendListPresenter instance) {
    // Login is set before the web API, so if the login provider throws, webApi is left unset.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(ExpendListPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(ExpendListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
