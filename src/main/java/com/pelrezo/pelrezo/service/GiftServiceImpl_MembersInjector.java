/*
 * Fills the three dependency fields of a GiftServiceImpl from Dagger providers. create and the
 * constructor only store the providers. injectMembers resolves each provider once per call and
 * hands the value to a static inject method that assigns the instance field directly.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftServiceImpl_MembersInjector implements MembersInjector<GiftServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  public GiftServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<GiftServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider) {
    return new GiftServiceImpl_MembersInjector(
        webApiProvider, loginServiceProvider, ossServiceProvider);
  }

  /**
   * Resolution order is webApi, loginService, ossService. If a get throws partway through, the
   * fields already assigned stay set.
   */
  @Override
  public void injectMembers(GiftServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  /**
   * Usable on its own to set one field; assigns directly, so the field must not be private.
   */
  public static void injectWebApi(GiftServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(GiftServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(GiftServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
