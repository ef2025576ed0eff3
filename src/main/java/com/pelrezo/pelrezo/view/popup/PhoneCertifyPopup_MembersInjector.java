/*
 * Assigns the phoneCertifyPresenter field of a PhoneCertifyPopup, taking it from a stored provider
 * in injectMembers or from an explicit argument in the static setter.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.IPhoneCertifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCertifyPopup_MembersInjector implements MembersInjector<PhoneCertifyPopup> {
  private final Provider<IPhoneCertifyPresenter> phoneCertifyPresenterProvider2;

  public PhoneCertifyPopup_MembersInjector(
      Provider<IPhoneCertifyPresenter> phoneCertifyPresenterProvider2) {
    this.phoneCertifyPresenterProvider2 = phoneCertifyPresenterProvider2;
  }

  public static MembersInjector<PhoneCertifyPopup> create(
      Provider<IPhoneCertifyPresenter> phoneCertifyPresenterProvider2) {
    return new PhoneCertifyPopup_MembersInjector(phoneCertifyPresenterProvider2);
  }

  @Override
  public void injectMembers(PhoneCertifyPopup instance) {
    instance.phoneCertifyPresenter = phoneCertifyPresenterProvider2.get();
  }

  /**
   * Bypasses the provider entirely; whatever is passed, null included, lands in the field.
   */
  public static void injectPhoneCertifyPresenter(
      PhoneCertifyPopup popup, IPhoneCertifyPresenter phoneCertifyPresenter) {
    popup.phoneCertifyPresenter = phoneCertifyPresenter;
  }
}
