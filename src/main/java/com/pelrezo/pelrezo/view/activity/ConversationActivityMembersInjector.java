/*
 * Supplies a ConversationActivity with eight collaborators: webApi, loginService, routerService,
 * imService, conversationPresenter, conversationDbService, insideMsgService and checkService. The
 * constructor stores one provider per field. injectMembers later pulls a value from each provider
 * and hands it to the static setter of the same name, which writes the activity's field directly.
 * The injector keeps no other state, so one instance can inject any number of activities, each
 * receiving whatever its providers return at that moment.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IConversationPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

/**
 * Every field is final and only read in injectMembers, so an injector never changes which
 * providers it uses.
 */
public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IConversationPresenter> conversationPresenterProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IInsideMsgService> insideMsgServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Each parameter must land in its matching provider field. The eight types all differ, so a
   * misordered call fails to compile rather than cross-wiring fields.
   */
  public ConversationActivityMembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IConversationPresenter> conversationPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.conversationPresenterProvider = conversationPresenterProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.insideMsgServiceProvider = insideMsgServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // Eight gets per call, one per field, in constructor order. If any get throws, the fields
    // before it are already set and the rest keep their previous values.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectConversationPresenter(instance, conversationPresenterProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectInsideMsgService(instance, insideMsgServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, so calling one after injectMembers
   * replaces the injected value.
   */
  public static void injectWebApi(ConversationActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ConversationActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(ConversationActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(ConversationActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectConversationPresenter(ConversationActivity instance,
      IConversationPresenter conversationPresenter) {
    instance.conversationPresenter = conversationPresenter;
  }

  public static void injectConversationDbService(ConversationActivity instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectInsideMsgService(ConversationActivity instance,
      IInsideMsgService insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  public static void injectCheckService(ConversationActivity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}
