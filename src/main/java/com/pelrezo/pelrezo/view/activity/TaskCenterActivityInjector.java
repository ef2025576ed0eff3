/*
 * Fills TaskCenterActivity's check service, login service, router service and presenter, each
 * through its own static method that assigns one field and nothing else. The methods share no
 * state, so any call order gives the same result, and injectMembers writes none of the fields.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ITaskCenterPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class TaskCenterActivityInjector implements MembersInjector<TaskCenterActivity> {
  @Override
  public void injectMembers(TaskCenterActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(TaskCenterActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(TaskCenterActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(TaskCenterActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * The argument is stored unchecked, so a null presenter stays null in taskCenterPresenter.
   */
  public static void injectTaskCenterPresenter(TaskCenterActivity instance,
      ITaskCenterPresenter taskCenterPresenter) {
    instance.taskCenterPresenter = taskCenterPresenter;
  }
}
