/*
 * Sets the bank card presenter of a BankCardActivity. injectMembers fetches a value from the
 * stored provider and writes it through the static setter. Other code may call that setter on its
 * own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardActivity_MembersInjector implements MembersInjector<BankCardActivity> {
  private final Provider<IBankCardPresenter> bankCardPresenterProvider;

  public BankCardActivity_MembersInjector(
      Provider<IBankCardPresenter> bankCardPresenterProvider) {
    this.bankCardPresenterProvider = bankCardPresenterProvider;
  }

  public static MembersInjector<BankCardActivity> create(
      Provider<IBankCardPresenter> bankCardPresenterProvider) {
    return new BankCardActivity_MembersInjector(bankCardPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardActivity instance) {
    // Each call queries the provider again, so whether the same presenter is reused depends on the
    // binding scope.
    injectBankCardPresenter(instance, bankCardPresenterProvider.get());
  }

  public static void injectBankCardPresenter(BankCardActivity instance,
      IBankCardPresenter bankCardPresenter) {
    instance.bankCardPresenter = bankCardPresenter;
  }
}
