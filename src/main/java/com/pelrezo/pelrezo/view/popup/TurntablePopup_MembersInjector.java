/*
 * Injects the turntablePresenter and loginService fields of a TurntablePopup. The injector holds
 * one provider per field from construction and resolves both in injectMembers, presenter first.
 * The static setters let a caller assign either field on its own without any provider.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.presenter.ITurntablePresenter;

public final class TurntablePopup_MembersInjector implements MembersInjector<TurntablePopup> {
  private final Provider<ITurntablePresenter> turntablePresenterProvider2;

  private final Provider<ILoginService> loginServiceProvider3;

  public TurntablePopup_MembersInjector(
      Provider<ITurntablePresenter> turntablePresenterProvider2,
      Provider<ILoginService> loginServiceProvider3) {
    this.turntablePresenterProvider2 = turntablePresenterProvider2;
    this.loginServiceProvider3 = loginServiceProvider3;
  }

  public static MembersInjector<TurntablePopup> create(
      Provider<ITurntablePresenter> turntablePresenterProvider2,
      Provider<ILoginService> loginServiceProvider3) {
    return new TurntablePopup_MembersInjector(turntablePresenterProvider2, loginServiceProvider3);
  }

  @Override
  public void injectMembers(TurntablePopup instance) {
    instance.turntablePresenter = turntablePresenterProvider2.get();
    instance.loginService = loginServiceProvider3.get();
  }

  /**
   * A null argument is stored as given; no check happens here.
   */
  public static void injectLoginService(TurntablePopup popup, ILoginService loginService) {
    popup.loginService = loginService;
  }

  public static void injectTurntablePresenter(
      TurntablePopup popup, ITurntablePresenter turntablePresenter) {
    popup.turntablePresenter = turntablePresenter;
  }
}
