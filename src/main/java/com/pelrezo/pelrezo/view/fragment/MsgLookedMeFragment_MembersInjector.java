/*
 * Fills the router, check, like-presenter and login fields of a MsgLookedMeFragment. These are the
 * same four dependency types, in the same order, that LookedMeFragment_MembersInjector uses. The
 * providers are captured at construction. Each injectMembers call asks every provider for a value
 * and passes it to a static setter that assigns the fragment field of the same name.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgLookedMeFragment_MembersInjector implements MembersInjector<MsgLookedMeFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILikePresenter> likePresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public MsgLookedMeFragment_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<MsgLookedMeFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILikePresenter> likePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new MsgLookedMeFragment_MembersInjector(
        routerServiceProvider,
        checkServiceProvider,
        likePresenterProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(MsgLookedMeFragment instance) {
    // Fields are set in this fixed order. If a provider's get() throws, the fields before it are
    // already set and the rest are left as they were.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLikePresenter(instance, likePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(MsgLookedMeFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(MsgLookedMeFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLikePresenter(MsgLookedMeFragment instance,
      ILikePresenter likePresenter) {
    // Writes straight into likePresenter, which must therefore be non-private in
    // MsgLookedMeFragment. A null argument leaves the field null.
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(MsgLookedMeFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
