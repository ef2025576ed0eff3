/*
 * Fills five fields of a MessageInteractFragment through Dagger's MembersInjector contract: a
 * router service, an interact presenter, and login, IM and conversation database services. The
 * providers are held from construction onward. Each injectMembers call pulls one value from each
 * provider and passes it to a static setter that assigns the field directly. The setters are
 * public and static, so a single field can be set without an injector instance.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMessageInteractPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageInteractFragment_MembersInjector implements MembersInjector<MessageInteractFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IMessageInteractPresenter> interactPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  /**
   * Only stores the five providers; nothing is obtained from them until injectMembers is called.
   */
  public MessageInteractFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<IMessageInteractPresenter> interactPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.interactPresenterProvider = interactPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  public static MembersInjector<MessageInteractFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<IMessageInteractPresenter> interactPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    return new MessageInteractFragment_MembersInjector(
        routerServiceProvider,
        interactPresenterProvider,
        loginServiceProvider,
        imServiceProvider,
        conversationDbServiceProvider);
  }

  @Override
  public void injectMembers(MessageInteractFragment instance) {
    // Assignment follows this fixed order. A provider that throws leaves the earlier fields set
    // and the later ones unchanged, so the fragment ends up partly injected.
    injectRouterService(instance, routerServiceProvider.get());
    injectInteractPresenter(instance, interactPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  public static void injectRouterService(MessageInteractFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * The target field is interactPresenter, which holds an IMessageInteractPresenter. It must be
   * non-private in the fragment for this direct write to compile.
   */
  public static void injectInteractPresenter(MessageInteractFragment instance,
      IMessageInteractPresenter interactPresenter) {
    instance.interactPresenter = interactPresenter;
  }

  public static void injectLoginService(MessageInteractFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(MessageInteractFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectConversationDbService(MessageInteractFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}
