/*
 * Injects the login service and WebApi into an existing CommonSetPresenter. injectMembers reads
 * both stored Providers and passes each value to a static method that assigns the field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSetPresenter_MembersInjector implements MembersInjector<CommonSetPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public CommonSetPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Static factory that only forwards to the constructor. No Provider is read until injectMembers
   * runs on a presenter.
   */
  public static MembersInjector<CommonSetPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new CommonSetPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(CommonSetPresenter instance) {
    // Login is resolved before the WebApi, so if the login Provider throws, the WebApi field is
    // never assigned.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(CommonSetPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(CommonSetPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
