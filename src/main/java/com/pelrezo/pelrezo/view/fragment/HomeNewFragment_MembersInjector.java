/*
 * Sets the login and router service fields of a HomeNewFragment. Two providers are kept from
 * construction, and each injectMembers call resolves both, login first, and assigns them through
 * the static setters.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public HomeNewFragment_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<HomeNewFragment> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new HomeNewFragment_MembersInjector(loginServiceProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    // Values are resolved at injection time, not when the injector is created; calling this again
    // replaces both fields with fresh results from the providers.
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectLoginService(HomeNewFragment instance, ILoginService loginService) {
    // This is a bare assignment, so the fragment field must not be private.
    instance.loginService = loginService;
  }

  public static void injectRouterService(HomeNewFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
