/*
 * Sets the charge list presenter and the login service on a ChargeListActivity that has already
 * been constructed. Both providers are stored once when the injector is built. injectMembers then
 * reads each provider and passes the value to a static setter. Those setters are public, so a
 * caller can also set just one field.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IChargeListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeListActivity_MembersInjector implements MembersInjector<ChargeListActivity> {
  private final Provider<IChargeListPresenter> chargePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ChargeListActivity_MembersInjector(
      Provider<IChargeListPresenter> chargePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.chargePresenterProvider = chargePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ChargeListActivity> create(
      Provider<IChargeListPresenter> chargePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ChargeListActivity_MembersInjector(chargePresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ChargeListActivity instance) {
    // The presenter is fetched and assigned before the login service, so if its provider throws,
    // loginService is left as it was.
    injectChargePresenter(instance, chargePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectChargePresenter(
      ChargeListActivity instance, IChargeListPresenter chargePresenter) {
    // Assigns the value as given, null included, with no check; the activity must keep this field
    // visible to this package.
    instance.chargePresenter = chargePresenter;
  }

  public static void injectLoginService(
      ChargeListActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
