/*
 * Populates a MessageFragment with its message presenter and six services through seven static
 * setters: login, check, router, IM, notification and conversation database. Each setter writes
 * one field of the given fragment directly and holds no state, so order is free and the last call
 * for a field wins. The injectMembers override changes nothing on the instance.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMessagePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MessageFragmentInjector implements MembersInjector<MessageFragment> {
  @Override
  public void injectMembers(MessageFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setMessagePresenter(
      MessageFragment instance, IMessagePresenter messagePresenter) {
    // Direct assignment means the field must stay non-private and non-final in MessageFragment for
    // this class to compile.
    instance.messagePresenter = messagePresenter;
  }

  public static void setLoginService(MessageFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(MessageFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(MessageFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(MessageFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setNotificationService(
      MessageFragment instance, INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void setConversationDbService(
      MessageFragment instance, IConversationDbService conversationDbService) {
    // A null service is stored as given and replaces any service set before.
    instance.conversationDbService = conversationDbService;
  }
}
