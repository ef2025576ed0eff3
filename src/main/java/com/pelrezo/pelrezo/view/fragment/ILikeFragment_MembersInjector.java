/*
 * Injects an ILikeFragment with router and check services, a like presenter and a login service.
 * Four providers are stored at construction; injectMembers resolves them in that order and hands
 * each value to a static setter that writes the matching fragment field.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ILikeFragment_MembersInjector implements MembersInjector<ILikeFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILikePresenter> likePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ILikeFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    // The providers are only stored, not called, so creating the injector resolves nothing. A null
    // provider is stored without complaint and surfaces as a NullPointerException in
    // injectMembers.
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ILikeFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ILikeFragment_MembersInjector(
        routerServiceProvider,
        checkServiceProvider,
        likePresenterProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(ILikeFragment instance) {
    // The router service is set before the presenter. If a later provider's get throws, the fields
    // already assigned stay set and the rest keep their previous values.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(ILikeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(ILikeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLikePresenter(ILikeFragment instance, ILikePresenter likePresenter) {
    // Takes the same ILikePresenter type as the LikeMeFragment injector; whether both fragments
    // get the same presenter object depends on how that binding is scoped, not on this code.
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(ILikeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
