/*
 * Sets the five dependency fields of a MessagePresenter from Dagger providers, including an
 * IMessagePresenter held in its messagePresenter field. The providers are captured once at
 * construction and never swapped. Each injectMembers call asks every provider for a value with get
 * and hands it to the matching static setter, which assigns the presenter's field directly.
 * Because the setters reach those fields from this package, none of them can be private in
 * MessagePresenter.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IMessagePresenter;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IMessagePresenter> messagePresenterProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public MessagePresenter_MembersInjector(
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IMessagePresenter> messagePresenterProvider,
      Provider<IImService> imServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.messagePresenterProvider = messagePresenterProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Works like the constructor but returns the MembersInjector interface type. Its parameters come
   * in the same order as the constructor's.
   */
  public static MembersInjector<MessagePresenter> create(
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IMessagePresenter> messagePresenterProvider,
      Provider<IImService> imServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new MessagePresenter_MembersInjector(conversationDbServiceProvider,
        messagePresenterProvider, imServiceProvider, loginServiceProvider, webApiProvider);
  }

  /**
   * Each get runs before its setter. So with a null instance the first provider is still queried,
   * and the NullPointerException comes from the assignment in injectConversationDbService. Whether
   * repeated calls hand out the same object depends on how each binding is scoped, not on this
   * class.
   */
  @Override
  public void injectMembers(MessagePresenter instance) {
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectMessagePresenter(instance, messagePresenterProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectConversationDbService(MessagePresenter instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  /**
   * Stores whatever IMessagePresenter it receives into messagePresenter, with no check that it is
   * non-null or differs from instance.
   */
  public static void injectMessagePresenter(MessagePresenter instance,
      IMessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }

  public static void injectImService(MessagePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(MessagePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(MessagePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
