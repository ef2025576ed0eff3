package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IBankCardPresenter;

import dagger.MembersInjector;

/**
 * Assigns bankCardPresenter directly, so it must stay visible to this package.
 */
public final class BankCardActivityInjector implements MembersInjector<BankCardActivity> {

  @Override
  public void injectMembers(BankCardActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectBankCardPresenter(BankCardActivity instance,
      IBankCardPresenter bankCardPresenter) {
    instance.bankCardPresenter = bankCardPresenter;
  }
}
