package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter;

import dagger.MembersInjector;

/**
 * Sets alipayCertifyPresenter on an existing activity, and the field is null until this call.
 */
public final class AlipayCertifyActivityInjector implements MembersInjector<AlipayCertifyActivity> {
  public static void injectAlipayCertifyPresenter(AlipayCertifyActivity instance,
      IAlipayCertifyPresenter alipayCertifyPresenter) {
    instance.alipayCertifyPresenter = alipayCertifyPresenter;
  }
}
