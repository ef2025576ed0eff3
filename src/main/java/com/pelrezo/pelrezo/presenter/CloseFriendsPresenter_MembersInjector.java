/*
 * Fills five service fields of a CloseFriendsPresenter that already exists. The constructor and
 * create both only store the Providers, and resolution waits for injectMembers. That method asks
 * each Provider once per call, in the order login, OSS, IM, conversation database, WebApi. Each
 * value goes to a static setter that writes straight into the field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the five final Providers, so one injector can be reused for many
 * presenters.
 */
public final class CloseFriendsPresenter_MembersInjector implements MembersInjector<CloseFriendsPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public CloseFriendsPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<CloseFriendsPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new CloseFriendsPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, imServiceProvider, conversationDbServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(CloseFriendsPresenter instance) {
    // If a get throws partway, the fields assigned before it keep their new values and the
    // remaining ones are left unchanged.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(CloseFriendsPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(CloseFriendsPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(CloseFriendsPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * The value is assigned as given, with no null check, so passing null clears whatever
   * conversation database service the presenter held.
   */
  public static void injectConversationDbService(CloseFriendsPresenter instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  /**
   * Static like the other setters. It can replace only the WebApi on an already-injected presenter
   * without going through the Providers.
   */
  public static void injectWebApi(CloseFriendsPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
