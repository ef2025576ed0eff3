/*
 * Sets an ILikeFragment's like presenter and its login, check and router services through four
 * static setters that each assign one field and share no state.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class ILikeFragmentInjector implements MembersInjector<ILikeFragment> {
  @Override
  public void injectMembers(ILikeFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setLikePresenter(ILikeFragment instance, ILikePresenter likePresenter) {
    // Takes ILikePresenter, the same type LikeMeFragmentInjector accepts, so one implementation
    // type serves both fragments' fields.
    instance.likePresenter = likePresenter;
  }

  public static void setLoginService(ILikeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(ILikeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(ILikeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
