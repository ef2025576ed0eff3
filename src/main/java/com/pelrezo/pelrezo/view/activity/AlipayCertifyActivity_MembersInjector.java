/*
 * Sets the Alipay certify presenter on an AlipayCertifyActivity. The provider is kept from
 * construction, and injectMembers pulls one value from it and hands it to the static setter, which
 * assigns the activity field without checks.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayCertifyActivity_MembersInjector implements MembersInjector<AlipayCertifyActivity> {
  private final Provider<IAlipayCertifyPresenter> alipayCertifyPresenterProvider;

  public AlipayCertifyActivity_MembersInjector(
      Provider<IAlipayCertifyPresenter> alipayCertifyPresenterProvider) {
    this.alipayCertifyPresenterProvider = alipayCertifyPresenterProvider;
  }

  public static MembersInjector<AlipayCertifyActivity> create(
      Provider<IAlipayCertifyPresenter> alipayCertifyPresenterProvider) {
    return new AlipayCertifyActivity_MembersInjector(alipayCertifyPresenterProvider);
  }

  @Override
  public void injectMembers(AlipayCertifyActivity instance) {
    // The activity field stays null until this runs, so the activity should not touch the
    // presenter before injection.
    injectAlipayCertifyPresenter(instance, alipayCertifyPresenterProvider.get());
  }

  public static void injectAlipayCertifyPresenter(AlipayCertifyActivity instance,
      IAlipayCertifyPresenter alipayCertifyPresenter) {
    instance.alipayCertifyPresenter = alipayCertifyPresenter;
  }
}
