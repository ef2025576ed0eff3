/*
 * Fills the loginService, ossService, imService, conversationDbService and webApi fields of a
 * MessageInteractPresenter from five Dagger providers. The constructor or create stores one
 * Provider per dependency. injectMembers then calls get on each provider in a fixed order and
 * passes the result to a static setter, which writes it straight into the presenter's field. The
 * injector holds no state beyond the five final providers, so one injector can fill any number of
 * presenters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInteractPresenter_MembersInjector implements MembersInjector<MessageInteractPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Each argument is kept as given and never replaced; a null provider is not caught here, only
   * later, when injectMembers calls get on it.
   */
  public MessageInteractPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<MessageInteractPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new MessageInteractPresenter_MembersInjector(loginServiceProvider, ossServiceProvider,
        imServiceProvider, conversationDbServiceProvider, webApiProvider);
  }

  /**
   * Fields are resolved in the order loginService, ossService, imService, conversationDbService,
   * webApi. If a get call throws, the fields set before it keep their new values and the rest stay
   * as they were.
   */
  @Override
  public void injectMembers(MessageInteractPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * The static setters let a caller write one field with a value it already holds, without using
   * the providers. No null check is made, so a null value is stored as is. They assign the field
   * directly, so that field in MessageInteractPresenter must not be private.
   */
  public static void injectLoginService(MessageInteractPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MessageInteractPresenter instance,
      IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(MessageInteractPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectConversationDbService(MessageInteractPresenter instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectWebApi(MessageInteractPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
