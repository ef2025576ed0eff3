/*
 * Supplies a CustomConversationFragment with its conversation presenter plus router, check, IM and
 * login services. The five providers are held from construction onward. injectMembers pulls one
 * value from each, in field order, and routes it through a static setter that writes straight into
 * the fragment. The static setters can also be called alone to set a single field without touching
 * the rest.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IConverFragmentPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomConversationFragment_MembersInjector implements MembersInjector<CustomConversationFragment> {
  private final Provider<IConverFragmentPresenter> presenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public CustomConversationFragment_MembersInjector(
      Provider<IConverFragmentPresenter> presenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<CustomConversationFragment> create(
      Provider<IConverFragmentPresenter> presenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    // create only forwards to the constructor, and both take the providers in the same order,
    // presenter first and login last.
    return new CustomConversationFragment_MembersInjector(
        presenterProvider,
        routerServiceProvider,
        checkServiceProvider,
        imServiceProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(CustomConversationFragment instance) {
    // Assignments happen in this fixed order, so if a provider's get throws partway, the fields
    // before it are already set and those after it keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectPresenter(
      CustomConversationFragment instance, IConverFragmentPresenter presenter) {
    // The field is written from outside the fragment class, so it has to stay non-private for this
    // to compile.
    instance.presenter = presenter;
  }

  public static void injectRouterService(
      CustomConversationFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(
      CustomConversationFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectImService(CustomConversationFragment instance, IImService imService) {
    // Assigns whatever is passed, including null, with no check.
    instance.imService = imService;
  }

  public static void injectLoginService(
      CustomConversationFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
