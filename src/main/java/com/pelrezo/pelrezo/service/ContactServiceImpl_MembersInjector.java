/*
 * Assigns ContactServiceImpl's four injected fields from providers. On each call, injectMembers
 * takes one value from each provider and hands it to the matching static setter, in the order
 * webApi, loginService, ossService, suggestService. Each static setter writes one field and can be
 * called on its own. create builds the same injector as the constructor and takes the providers in
 * the same order.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires ContactServiceImpl's webApi, loginService, ossService and suggestService fields from Dagger providers.
 */
public final class ContactServiceImpl_MembersInjector implements MembersInjector<ContactServiceImpl> {
  /**
   * The injector holds providers rather than values, so every injectMembers call asks them again
   * and one injector can fill many ContactServiceImpl instances.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ISuggestService> suggestServiceProvider;

  public ContactServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<ISuggestService> suggestServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
  }

  public static MembersInjector<ContactServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<ISuggestService> suggestServiceProvider) {
    return new ContactServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider, suggestServiceProvider);
  }

  @Override
  public void injectMembers(ContactServiceImpl instance) {
    // The order matters only on failure. If a provider's get throws, the fields after it stay
    // unset, and reading them later throws UninitializedPropertyAccessException; ossService, for
    // example, is read whenever a fetched list has its avatars signed.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectSuggestService(instance, suggestServiceProvider.get());
  }

  public static void injectWebApi(ContactServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ContactServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ContactServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectSuggestService(ContactServiceImpl instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }
}
