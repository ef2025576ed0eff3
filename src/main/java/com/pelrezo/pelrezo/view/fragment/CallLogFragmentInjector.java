/*
 * Fills a CallLogFragment's presenter, login, check and router fields by direct assignment through
 * static setters. The setters share no state and may be called in any order. The MembersInjector
 * method writes nothing, so these setters are the only path shown.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICallLogPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class CallLogFragmentInjector implements MembersInjector<CallLogFragment> {

  @Override
  public void injectMembers(CallLogFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setCallLogPresenter(CallLogFragment instance,
      ICallLogPresenter callLogPresenter) {
    // Assigns without a null check, so a null argument is stored as is and overwrites any earlier
    // value.
    instance.callLogPresenter = callLogPresenter;
  }

  public static void setLoginService(CallLogFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(CallLogFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(CallLogFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
