/*
 * Populates an MsgFriFragment's presenter and its login, check, router and IM services through
 * five static setters, each a single field write with no shared state. A setter may be called
 * again to put in a new instance, and the order of calls does not matter.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMsgFriPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MsgFriFragmentInjector implements MembersInjector<MsgFriFragment> {
  @Override
  public void injectMembers(MsgFriFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setMsgFriPresenter(MsgFriFragment instance, IMsgFriPresenter msgFriPresenter) {
    // Holds the caller's reference directly, so the presenter object is shared between caller and
    // fragment rather than copied.
    instance.msgFriPresenter = msgFriPresenter;
  }

  public static void setLoginService(MsgFriFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(MsgFriFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(MsgFriFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(MsgFriFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
