/*
 * Populates a CustomConversationFragment's conversation presenter and its login, check, router and
 * IM services through five static setters. Each setter performs one field write on the passed
 * fragment and keeps no state. The setters can be called in any order, and repeated calls simply
 * overwrite.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IConverFragmentPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class CustomConversationFragmentInjector implements MembersInjector<CustomConversationFragment> {
  @Override
  public void injectMembers(CustomConversationFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setPresenter(CustomConversationFragment instance,
      IConverFragmentPresenter presenter) {
    // The parameter is IConverFragmentPresenter, the same type the FixCustomConversationFragment
    // injector accepts, so any implementation of that type can be placed in either fragment.
    instance.presenter = presenter;
  }

  public static void setLoginService(CustomConversationFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(CustomConversationFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(CustomConversationFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(CustomConversationFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
