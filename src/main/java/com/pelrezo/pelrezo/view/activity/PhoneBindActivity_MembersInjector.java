/*
 * Sets the phoneBindPresenter field of an existing PhoneBindActivity from one stored Provider,
 * under Dagger's MembersInjector contract, fetching a value on every injectMembers call.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IPhoneBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
  private final Provider<IPhoneBindPresenter> phoneBindPresenterProvider;

  public PhoneBindActivity_MembersInjector(
      Provider<IPhoneBindPresenter> phoneBindPresenterProvider) {
    this.phoneBindPresenterProvider = phoneBindPresenterProvider;
  }

  public static MembersInjector<PhoneBindActivity> create(
      Provider<IPhoneBindPresenter> phoneBindPresenterProvider) {
    return new PhoneBindActivity_MembersInjector(phoneBindPresenterProvider);
  }

  /**
   * A null instance fails with a NullPointerException only after the provider's get() has run. A
   * second call replaces the presenter with whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(PhoneBindActivity instance) {
    injectPhoneBindPresenter(instance, phoneBindPresenterProvider.get());
  }

  public static void injectPhoneBindPresenter(PhoneBindActivity instance,
      IPhoneBindPresenter phoneBindPresenter) {
    instance.phoneBindPresenter = phoneBindPresenter;
  }
}
