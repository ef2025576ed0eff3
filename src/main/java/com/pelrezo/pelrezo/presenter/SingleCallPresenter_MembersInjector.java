/*
 * Gives a SingleCallPresenter its conversation, login and OSS services and its web API. The four
 * providers are stored once. On every call, injectMembers asks each provider for a value and
 * assigns it straight to the presenter's field. The static inject methods do the same for one
 * field using a value the caller passes in, leaving the providers unused.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleCallPresenter_MembersInjector implements MembersInjector<SingleCallPresenter> {
  private final Provider<IConversationService> conversationServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  /**
   * Nothing is fetched here; the providers are only held until injectMembers runs.
   */
  public SingleCallPresenter_MembersInjector(
      Provider<IConversationService> conversationServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    this.conversationServiceProvider = conversationServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<SingleCallPresenter> create(
      Provider<IConversationService> conversationServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new SingleCallPresenter_MembersInjector(
        conversationServiceProvider, loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  /**
   * Fetches in the order conversation, login, web API, OSS, so injecting two presenters with this
   * injector makes eight get calls, two per provider.
   */
  @Override
  public void injectMembers(SingleCallPresenter instance) {
    instance.conversationService = conversationServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.ossService = ossServiceProvider.get();
  }

  public static void injectConversationService(
      SingleCallPresenter instance, IConversationService conversationService) {
    instance.conversationService = conversationService;
  }

  public static void injectLoginService(
      SingleCallPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(SingleCallPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Replaces ossService only; the other three fields stay as they were.
   */
  public static void injectOssService(
      SingleCallPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
