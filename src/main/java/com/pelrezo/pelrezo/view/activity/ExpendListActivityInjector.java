/*
 * Hands an ExpendListActivity its login service and expend-list presenter through two static
 * setters that write the fields directly; injectMembers performs no assignment, so these setters
 * are the only way this class fills them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExpendListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class ExpendListActivityInjector implements MembersInjector<ExpendListActivity> {

  @Override
  public void injectMembers(ExpendListActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setLoginService(ExpendListActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setExpendPresenter(ExpendListActivity instance,
      IExpendListPresenter expendPresenter) {
    instance.expendPresenter = expendPresenter;
  }
}
