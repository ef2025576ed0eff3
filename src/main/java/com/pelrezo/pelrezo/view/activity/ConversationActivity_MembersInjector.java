/*
 * Injects eight collaborators into an existing ConversationActivity: a presenter, several services
 * and a WebApi. The constructor and create take the providers in one fixed order and store them.
 * injectMembers then calls get() on each provider in that same order and passes the result to a
 * public static setter, which writes the activity field directly. The setters can be called one at
 * a time to replace a single dependency without touching the others.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IConversationPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<IConversationPresenter> conversationPresenterProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IInsideMsgService> insideMsgServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Unlike the other providers, this one supplies the concrete WebApi class rather than an
   * interface, so the activity receives that class directly.
   */
  private final Provider<WebApi> webApiProvider;

  /**
   * Each parameter has a distinct type, so passing the providers out of order fails to compile
   * instead of wiring a field wrongly.
   */
  public ConversationActivity_MembersInjector(
      Provider<IConversationPresenter> conversationPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IRouterService> routerServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IImService> imServiceProvider, Provider<ICheckService> checkServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.conversationPresenterProvider = conversationPresenterProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.insideMsgServiceProvider = insideMsgServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same parameter order.
   */
  public static MembersInjector<ConversationActivity> create(
      Provider<IConversationPresenter> conversationPresenterProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IRouterService> routerServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IImService> imServiceProvider, Provider<ICheckService> checkServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new ConversationActivity_MembersInjector(conversationPresenterProvider,
        conversationDbServiceProvider, routerServiceProvider, loginServiceProvider,
        insideMsgServiceProvider, imServiceProvider, checkServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // Providers are read in declaration order, presenter first and WebApi last. If any get()
    // throws, the fields already assigned keep their new values and the remaining ones keep their
    // old values, so the activity can be left half wired.
    injectConversationPresenter(instance, conversationPresenterProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectInsideMsgService(instance, insideMsgServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * Injects the conversationPresenter property.
   */
  public static void injectConversationPresenter(ConversationActivity instance,
      IConversationPresenter conversationPresenter) {
    // Writes the field with no null check; the activity must keep conversationPresenter visible to
    // this package.
    instance.conversationPresenter = conversationPresenter;
  }

  /**
   * Injects the conversationDbService property.
   */
  public static void injectConversationDbService(ConversationActivity instance,
      IConversationDbService conversationDbService) {
    // The database service is assigned separately from the presenter, and nothing in this code
    // ties the two together.
    instance.conversationDbService = conversationDbService;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(ConversationActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Injects the loginService property.
   */
  public static void injectLoginService(ConversationActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Injects the insideMsgService property.
   */
  public static void injectInsideMsgService(ConversationActivity instance,
      IInsideMsgService insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  /**
   * Injects the imService property.
   */
  public static void injectImService(ConversationActivity instance, IImService imService) {
    // Same direct assignment as the other setters; calling it alone replaces only imService and
    // leaves the other seven fields as they are.
    instance.imService = imService;
  }

  /**
   * Injects the checkService property.
   */
  public static void injectCheckService(ConversationActivity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * Injects the webApi property.
   */
  public static void injectWebApi(ConversationActivity instance, WebApi webApi) {
    // This is the last field in the sequence. Once injectMembers completes, all eight fields hold
    // the values their providers returned during that call.
    instance.webApi = webApi;
  }
}
