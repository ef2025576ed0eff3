/*
 * Provides one static setter for each dependency of a LookedMeFragment (its check, router and
 * login services and its like presenter), each a direct field write with no shared state, so calls
 * may come in any order and a repeated call overwrites the earlier value.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class LookedMeFragmentInjector implements MembersInjector<LookedMeFragment> {
  @Override
  public void injectMembers(LookedMeFragment instance) {
    // Fields are set through the static methods of this class.
  }


  public static void injectCheckService(LookedMeFragment instance, ICheckService checkService) {
    // The instance must not be null, or this write throws NullPointerException.
    instance.checkService = checkService;
  }

  public static void injectRouterService(LookedMeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(LookedMeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectLikePresenter(LookedMeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }
}
