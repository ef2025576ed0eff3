/*
 * Fills five fields of PersonalDetailActivity: a check service, an IImService, a login service,
 * its presenter and a router service. Each static method is one plain assignment with no null
 * check, and the methods share no state, so they may run in any order. injectMembers writes none
 * of them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IPersonalDetailPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class PersonalDetailActivityInjector implements MembersInjector<PersonalDetailActivity> {
  @Override
  public void injectMembers(PersonalDetailActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(PersonalDetailActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * imService holds an IImService. PhotoPreviewActivity takes the same type through its own
   * setter.
   */
  public static void injectImService(PersonalDetailActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(PersonalDetailActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectPersonalDetailPresenter(PersonalDetailActivity instance,
      IPersonalDetailPresenter personalDetailPresenter) {
    instance.personalDetailPresenter = personalDetailPresenter;
  }

  /**
   * A later call replaces the stored router.
   */
  public static void injectRouterService(PersonalDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}
