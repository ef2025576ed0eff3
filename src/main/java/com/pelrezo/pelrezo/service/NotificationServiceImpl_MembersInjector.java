/*
 * Fills the three dependency fields of an existing NotificationServiceImpl through Dagger's
 * MembersInjector contract. The injector holds one Provider per dependency. When injectMembers
 * runs, it asks each provider for a value and hands that value to a static setter, which writes
 * the matching field on the instance. The static setters can also be called directly to set a
 * single field without any provider.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationServiceImpl_MembersInjector implements MembersInjector<NotificationServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public NotificationServiceImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<NotificationServiceImpl> create(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider) {
    return new NotificationServiceImpl_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(NotificationServiceImpl instance) {
    // Values are fetched in the order web API, OSS service, login service. If a provider throws,
    // the fields after it are left unset.
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(NotificationServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(NotificationServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(NotificationServiceImpl instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
