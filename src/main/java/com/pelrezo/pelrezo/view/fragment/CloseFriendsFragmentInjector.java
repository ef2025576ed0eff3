/*
 * Assigns five collaborators of a CloseFriendsFragment through static setters: login, router,
 * presenter, conversation database and IM services. Each setter writes one field directly and
 * holds no state of its own. They may therefore run in any order, and a later call replaces an
 * earlier value.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICloseFriendsPresenter;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class CloseFriendsFragmentInjector implements MembersInjector<CloseFriendsFragment> {
  @Override
  public void injectMembers(CloseFriendsFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setLoginService(CloseFriendsFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(CloseFriendsFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setCloseFriendsPresenter(CloseFriendsFragment instance,
      ICloseFriendsPresenter closeFriendsPresenter) {
    instance.closeFriendsPresenter = closeFriendsPresenter;
  }

  public static void setConversationDbService(CloseFriendsFragment instance,
      IConversationDbService conversationDbService) {
    // Stores the reference itself, so the fragment and whoever supplied the service hold the same
    // object.
    instance.conversationDbService = conversationDbService;
  }

  public static void setImService(CloseFriendsFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
