/*
 * Sets the five dependency fields of a RecommendFragment, among them a conversation database
 * service, from Dagger providers. The injector holds one provider per field, set once at
 * construction. injectMembers later draws a value from each provider for a given fragment. The
 * static inject methods assign a single field from a value supplied by the caller and never touch
 * the providers.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IRecommendPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  /**
   * Stored unchecked: a null provider passes construction and only throws when injectMembers calls
   * get.
   */
  private final Provider<IRecommendPresenter> recommendPresenterProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public RecommendFragment_MembersInjector(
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

  public static MembersInjector<RecommendFragment> create(
      Provider<IRecommendPresenter> recommendPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    // Arguments go to the constructor positionally, and several share the Provider type with only
    // the type parameter differing. Keep the two parameter orders identical: presenter,
    // conversation DB, router, check, login.
    return new RecommendFragment_MembersInjector(
        recommendPresenterProvider,
        conversationDbServiceProvider,
        routerServiceProvider,
        checkServiceProvider,
        loginServiceProvider);
  }

  /**
   * Runs the five get calls in field order and assigns each result straight away. An exception
   * from a later provider leaves the earlier fields already set. Repeat calls replace whatever the
   * fragment held before.
   */
  @Override
  public void injectMembers(RecommendFragment instance) {
    instance.recommendPresenter = recommendPresenterProvider.get();
    instance.conversationDbService = conversationDbServiceProvider.get();
    instance.routerService = routerServiceProvider.get();
    instance.checkService = checkServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  /**
   * Direct assignment from outside RecommendFragment requires the field to be at least
   * package-visible; the value is stored as passed, including null.
   */
  public static void injectRecommendPresenter(
      RecommendFragment instance,
      IRecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectConversationDbService(
      RecommendFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectRouterService(
      RecommendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(
      RecommendFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(
      RecommendFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
