/*
 * Fills four fields of a BothLikeFragment (routerService, checkService, likePresenter and
 * loginService) using Dagger's MembersInjector. The constructor keeps one provider for each field.
 * injectMembers asks the providers for values with get() in that order and stores each result
 * through a static inject method that just assigns the field. Those static methods can also be
 * called separately to set one field without the others.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BothLikeFragment_MembersInjector implements MembersInjector<BothLikeFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILikePresenter> likePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * The parameters are taken and stored in the same order that injectMembers later uses them, and
   * their distinct generic types keep a swapped argument from compiling.
   */
  public BothLikeFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider, Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<BothLikeFragment> create(
      Provider<IRouterService> routerServiceProvider, Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new BothLikeFragment_MembersInjector(routerServiceProvider, checkServiceProvider, likePresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(BothLikeFragment instance) {
    // If a provider's get() throws, for example routerServiceProvider here, none of the fields
    // after it are set and the exception reaches the caller.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(BothLikeFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(BothLikeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLikePresenter(BothLikeFragment instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(BothLikeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
