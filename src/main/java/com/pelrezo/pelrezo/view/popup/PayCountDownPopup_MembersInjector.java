/*
 * Provides PayCountDownPopup with its countdownPopupPresenter, either from a provider held since
 * construction or from a value handed to the static setter.
 */
package com.pelrezo.pelrezo.view.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.presenter.ICountDownPopupPresenter;

/**
 * Injects the countdown presenter of PayCountDownPopup, typed as the concrete
 * ICountDownPopupPresenter rather than an interface.
 */
public final class PayCountDownPopup_MembersInjector implements MembersInjector<PayCountDownPopup> {
  private final Provider<ICountDownPopupPresenter> countdownPopupPresenterProvider2;

  public PayCountDownPopup_MembersInjector(
      Provider<ICountDownPopupPresenter> countdownPopupPresenterProvider2) {
    this.countdownPopupPresenterProvider2 = countdownPopupPresenterProvider2;
  }

  public static MembersInjector<PayCountDownPopup> create(
      Provider<ICountDownPopupPresenter> countdownPopupPresenterProvider2) {
    return new PayCountDownPopup_MembersInjector(countdownPopupPresenterProvider2);
  }

  @Override
  public void injectMembers(PayCountDownPopup instance) {
    instance.countdownPopupPresenter = countdownPopupPresenterProvider2.get();
  }

  public static void injectCountdownPopupPresenter(
      PayCountDownPopup popup, ICountDownPopupPresenter countdownPopupPresenter) {
    popup.countdownPopupPresenter = countdownPopupPresenter;
  }
}
