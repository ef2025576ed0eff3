/*
 * Gives a LikeMeFragment router and check services, a like presenter, a login service and an IM
 * service. Five providers are captured at construction, and injectMembers pulls one value from
 * each in that order and routes it through a static setter that assigns the fragment field. The
 * first four dependencies match those of the ILikeFragment injector, with the IM service added
 * last.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeMeFragment_MembersInjector implements MembersInjector<LikeMeFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILikePresenter> likePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public LikeMeFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<LikeMeFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new LikeMeFragment_MembersInjector(
        routerServiceProvider,
        checkServiceProvider,
        likePresenterProvider,
        loginServiceProvider,
        imServiceProvider);
  }

  @Override
  public void injectMembers(LikeMeFragment instance) {
    // Each call re-resolves all five providers and overwrites the fields. A get that throws leaves
    // the fields above it assigned and those below it unchanged.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectRouterService(LikeMeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(LikeMeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLikePresenter(LikeMeFragment instance, ILikePresenter likePresenter) {
    // Receives the same ILikePresenter type as ILikeFragment, so a change to that presenter's
    // interface affects both fragments.
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(LikeMeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(LikeMeFragment instance, IImService imService) {
    // This is the final assignment in injectMembers. Like the other setters, it stores what it is
    // given, null included, and needs the fragment field to be non-private.
    instance.imService = imService;
  }
}
