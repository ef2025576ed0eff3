/*
 * Supplies a ValentinesDayPresenter with its web API, login service and OSS service. On every
 * call, injectMembers asks each of the three stored providers for a value and writes it straight
 * into the presenter's field. The static inject methods each write one field from a value already
 * held, leaving the other two untouched.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValentinesDayPresenter_MembersInjector implements MembersInjector<ValentinesDayPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  /**
   * Holds the providers unresolved; nothing is fetched until injectMembers.
   */
  public ValentinesDayPresenter_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<ValentinesDayPresenter> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider) {
    return new ValentinesDayPresenter_MembersInjector(
        webApiProvider, loginServiceProvider, ossServiceProvider);
  }

  /**
   * Order is web API, login, OSS; two calls on the same presenter make six get calls and leave the
   * values from the second call.
   */
  @Override
  public void injectMembers(ValentinesDayPresenter instance) {
    instance.webApi = webApiProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
  }

  public static void injectWebApi(
      ValentinesDayPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      ValentinesDayPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(
      ValentinesDayPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
