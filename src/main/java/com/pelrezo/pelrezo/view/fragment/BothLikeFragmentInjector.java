/*
 * Sets the check, router and login services and the like presenter of a BothLikeFragment through
 * four independent static setters, each writing one field directly, so they can run in any order
 * and a field stays unset until its setter runs.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class BothLikeFragmentInjector implements MembersInjector<BothLikeFragment> {
  @Override
  public void injectMembers(BothLikeFragment instance) {
    // Fields are set through the static methods of this class.
  }


  public static void injectCheckService(BothLikeFragment instance, ICheckService checkService) {
    // No null check: a null argument is stored as is.
    instance.checkService = checkService;
  }

  public static void injectRouterService(BothLikeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(BothLikeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectLikePresenter(BothLikeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }
}
