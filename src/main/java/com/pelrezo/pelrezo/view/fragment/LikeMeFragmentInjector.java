/*
 * Fills a LikeMeFragment's like presenter and its login, check, router and IM services, with one
 * direct field assignment per static setter. The setters are independent and may run in any order.
 * A repeated call overwrites the earlier value.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class LikeMeFragmentInjector implements MembersInjector<LikeMeFragment> {
  @Override
  public void injectMembers(LikeMeFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setLikePresenter(LikeMeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void setLoginService(LikeMeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(LikeMeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(LikeMeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(LikeMeFragment instance, IImService imService) {
    // The IM service is the one dependency set here that ILikeFragmentInjector does not set; the
    // other four setters mirror that class.
    instance.imService = imService;
  }
}
