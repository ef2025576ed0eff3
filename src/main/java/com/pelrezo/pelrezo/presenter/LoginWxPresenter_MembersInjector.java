/*
 * Sets a LoginWxPresenter's loginService and wxService through Dagger's MembersInjector. The two
 * Providers are kept from construction, and injectMembers asks each one for a value and assigns it
 * directly into the presenter. The static inject methods set one field from a value the caller
 * passes in, bypassing the Providers.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWxPresenter_MembersInjector implements MembersInjector<LoginWxPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  public LoginWxPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<LoginWxPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    return new LoginWxPresenter_MembersInjector(loginServiceProvider, wxServiceProvider);
  }

  @Override
  public void injectMembers(LoginWxPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.wxService = wxServiceProvider.get();
  }

  public static void injectLoginService(
      LoginWxPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWxService(
      LoginWxPresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
