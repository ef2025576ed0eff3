/*
 * Wires twelve collaborators into a MainActivity: eleven service interfaces and the mainPresenter.
 * The constructor keeps one provider per field and nothing else. Each injectMembers call takes one
 * value from every provider, in the order the constructor lists them, and writes it through a
 * static setter that assigns the field directly. The injector keeps no reference to the activity,
 * so one instance can serve any number of MainActivity objects.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IMainPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IFloatingWindowService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IMessageService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IPopupService;
import com.pelrezo.interfaces.service.IRiskService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

/**
 * All twelve provider fields are final and set only in the constructor.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<IInsideMsgService> insideMsgServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IFloatingWindowService> floatingWindowServiceProvider;

  private final Provider<IRiskService> riskServiceProvider;

  private final Provider<IPopupService> popupServiceProvider;

  private final Provider<IMainPresenter> mainPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IMessageService> messageServiceProvider;

  /**
   * Each parameter has its own type, so a misordered call site is rejected by the compiler instead
   * of cross-wiring fields. A new dependency needs a parameter, a field, a line in injectMembers
   * and a setter, all kept in step.
   */
  public MainActivityMembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IWxService> wxServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IFloatingWindowService> floatingWindowServiceProvider,
      Provider<IRiskService> riskServiceProvider,
      Provider<IPopupService> popupServiceProvider,
      Provider<IMainPresenter> mainPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<IMessageService> messageServiceProvider) {
    // Only stores the providers; no get is called here, so building the injector fetches no
    // services.
    this.loginServiceProvider = loginServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.insideMsgServiceProvider = insideMsgServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.floatingWindowServiceProvider = floatingWindowServiceProvider;
    this.riskServiceProvider = riskServiceProvider;
    this.popupServiceProvider = popupServiceProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Twelve gets in a fixed order. If one throws, the fields already written stay set and the
    // rest keep whatever they held, so the activity can be left partly filled.
    injectLoginService(instance, loginServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectInsideMsgService(instance, insideMsgServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
    injectRiskService(instance, riskServiceProvider.get());
    injectPopupService(instance, popupServiceProvider.get());
    // mainPresenter is assigned after the nine services above it but before routerService and
    // messageService. Nothing here makes that order matter unless a provider's get has side
    // effects.
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
  }

  public static void injectLoginService(MainActivity instance,
      ILoginService loginService) {
    // Like every setter here, this overwrites the field even if it already holds a value, and
    // accepts null.
    instance.loginService = loginService;
  }

  public static void injectNotificationService(MainActivity instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectWxService(MainActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  public static void injectInsideMsgService(MainActivity instance,
      IInsideMsgService insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  public static void injectConversationDbService(MainActivity instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectCheckService(MainActivity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectFloatingWindowService(MainActivity instance,
      IFloatingWindowService floatingWindowService) {
    instance.floatingWindowService = floatingWindowService;
  }

  public static void injectRiskService(MainActivity instance, IRiskService riskService) {
    instance.riskService = riskService;
  }

  public static void injectPopupService(MainActivity instance,
      IPopupService popupService) {
    instance.popupService = popupService;
  }

  public static void injectMainPresenter(MainActivity instance,
      IMainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectRouterService(MainActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectMessageService(MainActivity instance,
      IMessageService messageService) {
    instance.messageService = messageService;
  }
}
