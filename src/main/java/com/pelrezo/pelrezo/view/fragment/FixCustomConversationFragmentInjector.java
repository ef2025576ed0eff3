/*
 * Populates a FixCustomConversationFragment's conversation presenter plus its login, check, router
 * and IM services, each with a static setter doing one field assignment. The setters and their
 * parameter types match CustomConversationFragmentInjector. No setter depends on another having
 * run first.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IConverFragmentPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class FixCustomConversationFragmentInjector implements MembersInjector<FixCustomConversationFragment> {
  @Override
  public void injectMembers(FixCustomConversationFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setPresenter(FixCustomConversationFragment instance,
      IConverFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setLoginService(FixCustomConversationFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(FixCustomConversationFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(FixCustomConversationFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(FixCustomConversationFragment instance, IImService imService) {
    // The reference is stored without copying or validation, and a second call replaces the first
    // value.
    instance.imService = imService;
  }
}
