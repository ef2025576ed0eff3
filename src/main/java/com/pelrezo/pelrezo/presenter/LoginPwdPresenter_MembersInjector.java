/*
 * Gives a LoginPwdPresenter its only dependency, loginService, through Dagger's MembersInjector:
 * the Provider is stored at construction and resolved in injectMembers.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPwdPresenter_MembersInjector implements MembersInjector<LoginPwdPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  public LoginPwdPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<LoginPwdPresenter> create(
      Provider<ILoginService> loginServiceProvider) {
    return new LoginPwdPresenter_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(LoginPwdPresenter instance) {
    instance.loginService = loginServiceProvider.get();
  }

  public static void injectLoginService(
      LoginPwdPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
