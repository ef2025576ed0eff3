/*
 * Hands ChargeListActivity its presenter and login service by direct field assignment. Each static
 * setter touches only its own field, and injectMembers changes nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IChargeListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class ChargeListActivityInjector implements MembersInjector<ChargeListActivity> {

  @Override
  public void injectMembers(ChargeListActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Calling this again replaces the earlier presenter, since it is a plain assignment.
   */
  public static void injectChargePresenter(ChargeListActivity instance,
      IChargeListPresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  public static void injectLoginService(ChargeListActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
