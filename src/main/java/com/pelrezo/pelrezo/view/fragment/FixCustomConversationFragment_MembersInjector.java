/*
 * Injects a FixCustomConversationFragment with a conversation presenter and router, check, IM and
 * login services, taking the same five provider types in the same order as the
 * CustomConversationFragment injector. The constructor only stores the providers; injectMembers
 * later draws one value from each and passes it to a static setter that assigns the fragment field
 * directly.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IConverFragmentPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixCustomConversationFragment_MembersInjector implements MembersInjector<FixCustomConversationFragment> {
  private final Provider<IConverFragmentPresenter> presenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public FixCustomConversationFragment_MembersInjector(
      Provider<IConverFragmentPresenter> presenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    // Storing without calling get delays dependency resolution until injectMembers runs, so
    // constructing this injector does nothing to the providers.
    this.presenterProvider = presenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<FixCustomConversationFragment> create(
      Provider<IConverFragmentPresenter> presenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new FixCustomConversationFragment_MembersInjector(
        presenterProvider,
        routerServiceProvider,
        checkServiceProvider,
        imServiceProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(FixCustomConversationFragment instance) {
    // Every call of injectMembers resolves all five providers afresh and overwrites the fields, so
    // a second call may leave the fragment with different instances than the first, depending on
    // how each binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectPresenter(
      FixCustomConversationFragment instance, IConverFragmentPresenter presenter) {
    // This is a plain assignment with no check, so a null presenter is stored as is; the fragment
    // field must be non-private for this line to compile.
    instance.presenter = presenter;
  }

  public static void injectRouterService(
      FixCustomConversationFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(
      FixCustomConversationFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectImService(FixCustomConversationFragment instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(
      FixCustomConversationFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
