/*
 * Fills a TipPresenter's loginService and webApi fields, either together from two stored providers
 * via injectMembers or singly from caller-supplied values via the static inject methods.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipPresenter_MembersInjector implements MembersInjector<TipPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public TipPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<TipPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new TipPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  /**
   * Calls each provider's get once and overwrites the fields, so a second call on the same
   * presenter replaces both with whatever the providers return next.
   */
  @Override
  public void injectMembers(TipPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      TipPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(TipPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
