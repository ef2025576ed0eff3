/*
 * Assigns ConversationDbService's three injected fields from providers. On each call,
 * injectMembers takes one value from each provider and passes it to the static setter for that
 * field, in the order webApi, ossService, loginService. Each setter writes its field directly and
 * can be used alone. create returns the same injector that the constructor builds.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires ConversationDbService's webApi, ossService and loginService fields from Dagger providers.
 */
public final class ConversationDbService_MembersInjector implements MembersInjector<ConversationDbService> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ConversationDbService_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ConversationDbService> create(
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ConversationDbService_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ConversationDbService instance) {
    // loginService is set last, and ConversationDbService builds every preference key from it, so
    // a store call made before injection finishes throws on the unset lateinit field.
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(ConversationDbService instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(ConversationDbService instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(ConversationDbService instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
