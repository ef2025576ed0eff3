/*
 * Supplies a BankCardPresenter with its login service and web API: the two providers passed to
 * create are held, and every injectMembers call draws from them and writes the fields directly.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardPresenter_MembersInjector implements MembersInjector<BankCardPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public BankCardPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<BankCardPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new BankCardPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  /**
   * The static inject methods below assign whatever value they get, with no null check, and can be
   * used without providers when instances are already in hand.
   */
  @Override
  public void injectMembers(BankCardPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(BankCardPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(BankCardPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
