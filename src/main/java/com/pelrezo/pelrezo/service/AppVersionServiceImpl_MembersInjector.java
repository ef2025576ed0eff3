/*
 * Fills the four injected fields of an AppVersionServiceImpl from providers kept at construction.
 * injectMembers asks each provider once, in the order webApi, loginService, configService,
 * imService, and writes each field through its static setter. create is a factory that takes the
 * same arguments as the constructor. The setters assign directly, so each can also set one field
 * without a provider.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires AppVersionServiceImpl's webApi, loginService, configService and imService fields from Dagger providers.
 */
public final class AppVersionServiceImpl_MembersInjector implements MembersInjector<AppVersionServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public AppVersionServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<AppVersionServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new AppVersionServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, configServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(AppVersionServiceImpl instance) {
    // Each injectMembers call asks the providers again, so whether the same objects come back
    // depends on how each provider is scoped.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  /**
   * Plain field writes with no checks, usable on their own to set a single field.
   */
  public static void injectWebApi(AppVersionServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(AppVersionServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectConfigService(AppVersionServiceImpl instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectImService(AppVersionServiceImpl instance, IImService imService) {
    instance.imService = imService;
  }
}
