/*
 * Sets four fields of a RandomMatchActivity, the random presenter, router, IM and login services,
 * through static setters that each write one field and nothing else. Since injectMembers is empty,
 * any field whose setter is not called keeps its current value.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IRandomPresenter;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class RandomMatchActivityInjector implements MembersInjector<RandomMatchActivity> {

  @Override
  public void injectMembers(RandomMatchActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRandomMatchPresenter(RandomMatchActivity instance,
      IRandomPresenter randomMatchPresenter) {
    // The field is filled from an IRandomPresenter; a null argument is stored as given.
    instance.randomMatchPresenter = randomMatchPresenter;
  }

  public static void setRouterService(RandomMatchActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setImService(RandomMatchActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setLoginService(RandomMatchActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
