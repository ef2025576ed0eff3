/*
 * Gives AlipayCertifyActivity its presenter by writing the alipayCertifyPresenter field directly.
 * injectMembers leaves the instance untouched, so the static setter is the only path that fills
 * it.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter;

import dagger.MembersInjector;

public final class AlipayCertifyActivityInjector implements MembersInjector<AlipayCertifyActivity> {
  @Override
  public void injectMembers(AlipayCertifyActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectAlipayCertifyPresenter(AlipayCertifyActivity instance,
      IAlipayCertifyPresenter alipayCertifyPresenter) {
    instance.alipayCertifyPresenter = alipayCertifyPresenter;
  }
}
