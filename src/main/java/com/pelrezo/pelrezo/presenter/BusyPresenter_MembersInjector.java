/*
 * Supplies a BusyPresenter with its login service, web API and conversation database service.
 * create and the constructor only hold the three providers; nothing is fetched until
 * injectMembers, which calls get on each provider and writes each value straight into the
 * presenter's field of the same role.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusyPresenter_MembersInjector implements MembersInjector<BusyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  public BusyPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IConversationDbService> conversationDbServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  public static MembersInjector<BusyPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IConversationDbService> conversationDbServiceProvider) {
    return new BusyPresenter_MembersInjector(loginServiceProvider, webApiProvider, conversationDbServiceProvider);
  }

  /**
   * Each injection fetches anew, so a presenter injected twice may hold different instances if its
   * provider does not return a shared one; the conversation service is set last.
   */
  @Override
  public void injectMembers(BusyPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  public static void injectLoginService(BusyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(BusyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Sets the field as given, with no null check, and needs the field to be reachable from this
   * package.
   */
  public static void injectConversationDbService(BusyPresenter instance, IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}
