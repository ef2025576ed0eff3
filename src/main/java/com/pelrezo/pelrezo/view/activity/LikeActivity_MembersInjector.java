/*
 * Sets up a LikeActivity's router service, presenter and login service. The providers are held
 * from construction. injectMembers fetches one value from each in the order router, presenter,
 * login, and hands it to a static setter that assigns the activity field. Calling injectMembers
 * again refetches all three and overwrites the fields.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeActivity_MembersInjector implements MembersInjector<LikeActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILikePresenter> likePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * The router provider comes first here, and create passes its arguments in this same order.
   */
  public LikeActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<LikeActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new LikeActivity_MembersInjector(
        routerServiceProvider, likePresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(LikeActivity instance) {
    // Nothing is validated: a null from any provider is stored as is, and a throw leaves the
    // fields after it unset.
    injectRouterService(instance, routerServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(LikeActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLikePresenter(LikeActivity instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(LikeActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
