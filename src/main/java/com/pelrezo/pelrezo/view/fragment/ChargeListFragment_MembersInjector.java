/*
 * Gives a ChargeListFragment its chargePresenter and loginService through Dagger's
 * MembersInjector. Both providers are stored at construction. injectMembers calls get() on the
 * presenter provider first and then on the login one, and each value is written by a static method
 * that performs a single field assignment.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IChargeListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeListFragment_MembersInjector implements MembersInjector<ChargeListFragment> {
  private final Provider<IChargeListPresenter> chargePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ChargeListFragment_MembersInjector(
      Provider<IChargeListPresenter> chargePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.chargePresenterProvider = chargePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ChargeListFragment> create(
      Provider<IChargeListPresenter> chargePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ChargeListFragment_MembersInjector(chargePresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ChargeListFragment instance) {
    // The presenter is assigned before loginService is fetched. If loginServiceProvider.get()
    // throws, the fragment is left with the new presenter but its previous loginService.
    injectChargePresenter(instance, chargePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectChargePresenter(ChargeListFragment instance,
      IChargeListPresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  public static void injectLoginService(ChargeListFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
