/*
 * Fills the presenter and router fields of a BlackListActivity through static setters that write
 * straight into them, so those fields must be visible in this package; injectMembers itself
 * changes nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IBlackListPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class BlackListActivityInjector implements MembersInjector<BlackListActivity> {

  @Override
  public void injectMembers(BlackListActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setBlackPresenter(BlackListActivity instance,
      IBlackListPresenter blackPresenter) {
    // No null check: a null argument is stored as is.
    instance.blackPresenter = blackPresenter;
  }

  public static void setRouterService(BlackListActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
