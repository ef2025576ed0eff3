/*
 * Assigns the check, router and login services and the like presenter of a MsgLookedMeFragment,
 * with one static method per field and no state kept between calls.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MsgLookedMeFragmentInjector implements MembersInjector<MsgLookedMeFragment> {
  @Override
  public void injectMembers(MsgLookedMeFragment instance) {
    // Fields are set through the static methods of this class.
  }


  public static void injectCheckService(MsgLookedMeFragment instance, ICheckService checkService) {
    // A direct write into the fragment's field: nothing is checked, a null value is stored, and a
    // null instance throws NullPointerException.
    instance.checkService = checkService;
  }

  public static void injectRouterService(
      MsgLookedMeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      MsgLookedMeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectLikePresenter(
      MsgLookedMeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }
}
