package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAutographPresenter;

import dagger.MembersInjector;

/**
 * autographPresenter stays null until this assigns it, and a null input is kept as is.
 */
public final class AutographActivityInjector implements MembersInjector<AutographActivity> {
  @Override
  public void injectMembers(AutographActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectAutographPresenter(AutographActivity instance,
      IAutographPresenter autographPresenter) {
    instance.autographPresenter = autographPresenter;
  }
}
