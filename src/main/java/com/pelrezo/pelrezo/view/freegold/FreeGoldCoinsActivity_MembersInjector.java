/*
 * Sets four fields of a FreeGoldCoinsActivity, namely the router, IM and login services and a
 * WebApi, from Dagger providers held since construction. injectMembers pulls one value from each
 * provider per call, for the activity instance it is given. The static inject methods assign one
 * field at a time from a caller-supplied value, bypassing the providers entirely.
 */
package com.pelrezo.pelrezo.view.freegold;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeGoldCoinsActivity_MembersInjector implements MembersInjector<FreeGoldCoinsActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * Like the other providers, kept exactly as passed; it is not consulted until injectMembers
   * runs.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public FreeGoldCoinsActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<FreeGoldCoinsActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new FreeGoldCoinsActivity_MembersInjector(
        routerServiceProvider, imServiceProvider, webApiProvider, loginServiceProvider);
  }

  /**
   * Assigns router, IM, WebApi, then login service. If one get throws, only the fields before it
   * hold new values. Calling this again on the same activity replaces all four.
   */
  @Override
  public void injectMembers(FreeGoldCoinsActivity instance) {
    instance.routerService = routerServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  public static void injectRouterService(
      FreeGoldCoinsActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(
      FreeGoldCoinsActivity instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * Sets the WebApi without consulting webApiProvider, so the value need not match what the
   * provider would return.
   */
  public static void injectWebApi(
      FreeGoldCoinsActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      FreeGoldCoinsActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
