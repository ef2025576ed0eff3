/*
 * Dagger members injector for ConversationServiceImpl: create wraps three providers, and
 * injectMembers takes one value from each and writes it into the matching field of the instance
 * through the static inject methods, in the order webApi, loginService, checkService.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires ConversationServiceImpl's webApi, loginService and checkService fields from Dagger providers.
 */
public final class ConversationServiceImpl_MembersInjector implements MembersInjector<ConversationServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  public ConversationServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<ConversationServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new ConversationServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, checkServiceProvider);
  }

  /**
   * Calls get() on every provider for each instance, so a provider without a scope hands each
   * injected object its own value.
   */
  @Override
  public void injectMembers(ConversationServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Static so a caller that already holds a value can set one field without providers; it assigns
   * the field directly, so the field must be reachable from this package.
   */
  public static void injectWebApi(ConversationServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ConversationServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(ConversationServiceImpl instance, ICheckService checkService) {
    instance.checkService = checkService;
  }
}
