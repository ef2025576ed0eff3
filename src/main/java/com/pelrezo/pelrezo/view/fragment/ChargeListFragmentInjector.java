/*
 * Sets a ChargeListFragment's presenter and login service by direct field assignment from two
 * independent static setters, and injectMembers leaves the instance unchanged.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IChargeListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class ChargeListFragmentInjector implements MembersInjector<ChargeListFragment> {

  @Override
  public void injectMembers(ChargeListFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setChargePresenter(ChargeListFragment instance,
      IChargeListPresenter chargePresenter) {
    // The field must be non-final and not private for this assignment from another class to
    // compile.
    instance.chargePresenter = chargePresenter;
  }

  public static void setLoginService(ChargeListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
