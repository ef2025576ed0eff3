/*
 * Fills seven fields of a MessageFragment through Dagger's MembersInjector contract: one presenter
 * and six services. The constructor and create only store the seven providers. injectMembers then
 * pulls one value from each provider and hands it to the matching static setter, which assigns it
 * to the fragment field of the same name. Each call to injectMembers asks every provider again.
 * The binding's scope decides whether the fragment gets a shared instance or a fresh one. The
 * static setters can also be called on their own to replace a single field.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMessagePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<IMessagePresenter> messagePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * Stores the seven providers without calling them, so no presenter or service is obtained until
   * injectMembers runs.
   */
  public MessageFragment_MembersInjector(
      Provider<IMessagePresenter> messagePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<IMessagePresenter> messagePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new MessageFragment_MembersInjector(
        messagePresenterProvider,
        routerServiceProvider,
        loginServiceProvider,
        notificationServiceProvider,
        checkServiceProvider,
        conversationDbServiceProvider,
        imServiceProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The fields are set one after another in this order. If any provider's get() throws, the
    // fields before it are already assigned and the later ones keep their previous values.
    injectMessagePresenter(instance, messagePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  /**
   * Each static setter writes one field and returns nothing. Calling it again simply replaces the
   * earlier value, and passing null leaves the field null.
   */
  public static void injectMessagePresenter(MessageFragment instance,
      IMessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }

  public static void injectRouterService(MessageFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(MessageFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectNotificationService(MessageFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectCheckService(MessageFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectConversationDbService(MessageFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  /**
   * Like the other setters, this assigns the field directly. imService in MessageFragment
   * therefore cannot be private and must be reachable from this package.
   */
  public static void injectImService(MessageFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
