/*
 * Sets a MessageInteractFragment's interact presenter and its login, router, IM and conversation
 * database services through five static setters. Each is one field assignment with no shared
 * state.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMessageInteractPresenter;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MessageInteractFragmentInjector implements MembersInjector<MessageInteractFragment> {
  @Override
  public void injectMembers(MessageInteractFragment instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * The argument is stored without copying, so the fragment holds the same presenter object the
   * caller passed.
   */
  public static void setInteractPresenter(MessageInteractFragment instance,
      IMessageInteractPresenter interactPresenter) {
    instance.interactPresenter = interactPresenter;
  }

  public static void setLoginService(MessageInteractFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(MessageInteractFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(MessageInteractFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setConversationDbService(MessageInteractFragment instance,
      IConversationDbService conversationDbService) {
    // As with the other setters, a later call replaces the earlier value and a null argument is
    // kept.
    instance.conversationDbService = conversationDbService;
  }
}
