/*
 * Fills a CallLogMissedFragment's presenter, login, check and router fields through static
 * setters. Each setter is a single direct assignment, with no shared state and no required order.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICallLogMissedPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class CallLogMissedFragmentInjector implements MembersInjector<CallLogMissedFragment> {

  @Override
  public void injectMembers(CallLogMissedFragment instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Takes the missed-call presenter type but writes it to a field named callLogPresenter, so that
   * fragment field must be declared as ICallLogMissedPresenter or a supertype of it.
   */
  public static void setCallLogPresenter(CallLogMissedFragment instance,
      ICallLogMissedPresenter callLogPresenter) {
    instance.callLogPresenter = callLogPresenter;
  }

  public static void setLoginService(CallLogMissedFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(CallLogMissedFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(CallLogMissedFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
