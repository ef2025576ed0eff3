package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IPhoneBindPresenter;

import dagger.MembersInjector;

/**
 * Assigns phoneBindPresenter on an existing instance, and a null argument is stored unchanged.
 */
public final class PhoneBindActivityInjector implements MembersInjector<PhoneBindActivity> {
  @Override
  public void injectMembers(PhoneBindActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectPhoneBindPresenter(PhoneBindActivity instance,
      IPhoneBindPresenter phoneBindPresenter) {
    instance.phoneBindPresenter = phoneBindPresenter;
  }
}
