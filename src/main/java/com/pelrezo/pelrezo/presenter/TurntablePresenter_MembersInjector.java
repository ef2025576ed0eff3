/*
 * Fills a TurntablePresenter's webApi and loginService fields, both at once from stored providers
 * through injectMembers, or one at a time from caller-supplied values through the static inject
 * methods.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurntablePresenter_MembersInjector implements MembersInjector<TurntablePresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public TurntablePresenter_MembersInjector(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<TurntablePresenter> create(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    return new TurntablePresenter_MembersInjector(webApiProvider, loginServiceProvider);
  }

  /**
   * webApi is fetched and set before loginService; if loginServiceProvider throws, the new webApi
   * stays while loginService keeps its old value.
   */
  @Override
  public void injectMembers(TurntablePresenter instance) {
    instance.webApi = webApiProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  /**
   * Sets webApi without asking any provider.
   */
  public static void injectWebApi(TurntablePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      TurntablePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
