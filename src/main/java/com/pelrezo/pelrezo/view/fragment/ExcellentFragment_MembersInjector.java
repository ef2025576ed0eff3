/*
 * Wires an ExcellentFragment with a recommend presenter, a conversation database service, and
 * router, check and login services. Five providers stored at construction feed injectMembers,
 * which resolves each one on every call and hands the result to the static setter for that field.
 * The setters only assign, so the fragment sees exactly the provider output, null included.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IRecommendPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcellentFragment_MembersInjector implements MembersInjector<ExcellentFragment> {
  private final Provider<IRecommendPresenter> recommendPresenterProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * The constructor keeps the providers without calling them, so building the injector never
   * resolves any dependency; resolution waits for injectMembers.
   */
  public ExcellentFragment_MembersInjector(
      Provider<IRecommendPresenter> recommendPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ExcellentFragment> create(
      Provider<IRecommendPresenter> recommendPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ExcellentFragment_MembersInjector(
        recommendPresenterProvider,
        conversationDbServiceProvider,
        routerServiceProvider,
        checkServiceProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(ExcellentFragment instance) {
    // There is one get per provider per call. Invoking injectMembers twice on the same fragment
    // asks every provider again and replaces all five fields, which matters when a binding hands
    // out a new object each time.
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRecommendPresenter(
      ExcellentFragment instance, IRecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectConversationDbService(
      ExcellentFragment instance, IConversationDbService conversationDbService) {
    // The fragment's conversationDbService field must be accessible from this package, because it
    // is assigned directly rather than through a method.
    instance.conversationDbService = conversationDbService;
  }

  public static void injectRouterService(ExcellentFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Can be called on its own to swap in a different check service, leaving the other four fields
   * untouched.
   */
  public static void injectCheckService(ExcellentFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(ExcellentFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
