/*
 * Fills the four dependency fields of a LookedMeFragment through the Dagger MembersInjector
 * contract. The four providers are captured once at construction and kept for the injector's
 * lifetime. Each injectMembers call asks every provider for a value and writes it straight into
 * the fragment field of the same name. The static inject methods each do one assignment, so other
 * code can set a single field without building an injector.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookedMeFragment_MembersInjector implements MembersInjector<LookedMeFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILikePresenter> likePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public LookedMeFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<LookedMeFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new LookedMeFragment_MembersInjector(
        routerServiceProvider,
        checkServiceProvider,
        likePresenterProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(LookedMeFragment instance) {
    // Fields are filled in this fixed order. If a provider's get() throws, the fields before it
    // are already set and the later ones keep their earlier values, leaving the fragment partly
    // injected.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(LookedMeFragment instance,
      IRouterService routerService) {
    // Because this is a direct field write from another class, routerService in LookedMeFragment
    // cannot be private; it must be visible within this package.
    instance.routerService = routerService;
  }

  public static void injectCheckService(LookedMeFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLikePresenter(LookedMeFragment instance,
      ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(LookedMeFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
