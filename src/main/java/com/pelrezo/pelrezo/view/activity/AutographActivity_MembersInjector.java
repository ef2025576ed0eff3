/*
 * Gives an AutographActivity its autograph presenter. injectMembers pulls one value from the
 * provider held since construction and assigns it through the static setter, which can also set
 * the field alone.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAutographPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutographActivity_MembersInjector implements MembersInjector<AutographActivity> {
  private final Provider<IAutographPresenter> autographPresenterProvider;

  public AutographActivity_MembersInjector(
      Provider<IAutographPresenter> autographPresenterProvider) {
    this.autographPresenterProvider = autographPresenterProvider;
  }

  public static MembersInjector<AutographActivity> create(
      Provider<IAutographPresenter> autographPresenterProvider) {
    return new AutographActivity_MembersInjector(autographPresenterProvider);
  }

  @Override
  public void injectMembers(AutographActivity instance) {
    // The field is empty until this call, and a second call replaces it with whatever the provider
    // yields then.
    injectAutographPresenter(instance, autographPresenterProvider.get());
  }

  public static void injectAutographPresenter(AutographActivity instance,
      IAutographPresenter autographPresenter) {
    instance.autographPresenter = autographPresenter;
  }
}
