/*
 * Injects five dependencies into a CloseFriendsFragment: routerService, closeFriendsPresenter,
 * loginService, imService and conversationDbService. The constructor or create captures a provider
 * for each, kept in final fields. injectMembers walks them in that order, calling get() and
 * passing each value to a static inject method that assigns one fragment field. A caller that
 * already has a value can use those static methods to set a single field without an injector or
 * providers.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICloseFriendsPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseFriendsFragment_MembersInjector implements MembersInjector<CloseFriendsFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICloseFriendsPresenter> closeFriendsPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  /**
   * All five providers have different types, so the compiler rejects any reordering. A null
   * provider is stored as it is and fails only when injectMembers calls get() on it.
   */
  public CloseFriendsFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ICloseFriendsPresenter> closeFriendsPresenterProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.closeFriendsPresenterProvider = closeFriendsPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  public static MembersInjector<CloseFriendsFragment> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ICloseFriendsPresenter> closeFriendsPresenterProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    return new CloseFriendsFragment_MembersInjector(routerServiceProvider, closeFriendsPresenterProvider, loginServiceProvider, imServiceProvider, conversationDbServiceProvider);
  }

  @Override
  public void injectMembers(CloseFriendsFragment instance) {
    // Any provider exception stops the sequence at that point. For example, if
    // imServiceProvider.get() throws, the first three fields are set, while imService and
    // conversationDbService are left as they were.
    injectRouterService(instance, routerServiceProvider.get());
    injectCloseFriendsPresenter(instance, closeFriendsPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  public static void injectRouterService(CloseFriendsFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCloseFriendsPresenter(CloseFriendsFragment instance,
      ICloseFriendsPresenter closeFriendsPresenter) {
    instance.closeFriendsPresenter = closeFriendsPresenter;
  }

  public static void injectLoginService(CloseFriendsFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(CloseFriendsFragment instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * This is the last field written by injectMembers, so calling this method afterwards replaces
   * the conversation database service set there.
   */
  public static void injectConversationDbService(CloseFriendsFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}
