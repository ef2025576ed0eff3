/*
 * Populates twelve fields of an existing MainActivity under Dagger's MembersInjector contract: the
 * risk, presenter, router, notification, conversation database, message, check, floating window,
 * inside message, popup, login and Wx fields. The constructor and create only store the twelve
 * providers. injectMembers then calls get() on each exactly once and passes the result to a static
 * setter that writes the activity field directly. Calling injectMembers again on the same activity
 * overwrites all twelve fields. The setters are public and static, so one field can be set without
 * an injector instance.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IMainPresenter;
import com.pelrezo.interfaces.router.IRouterService;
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

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The final provider fields are set once in the constructor and never replaced. None is read
   * until injectMembers, so a null provider surfaces only then, as a NullPointerException on
   * get().
   */
  private final Provider<IRiskService> riskServiceProvider;

  private final Provider<IMainPresenter> mainPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IMessageService> messageServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IFloatingWindowService> floatingWindowServiceProvider;

  private final Provider<IInsideMsgService> insideMsgServiceProvider;

  private final Provider<IPopupService> popupServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  /**
   * Parameter order here, in create and in injectMembers is the same, riskService first and
   * wxService last. All twelve types differ, so a misplaced argument is a compile error rather
   * than a wrong injection.
   */
  public MainActivity_MembersInjector(Provider<IRiskService> riskServiceProvider,
      Provider<IMainPresenter> mainPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IMessageService> messageServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IFloatingWindowService> floatingWindowServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IPopupService> popupServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    this.riskServiceProvider = riskServiceProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.floatingWindowServiceProvider = floatingWindowServiceProvider;
    this.insideMsgServiceProvider = insideMsgServiceProvider;
    this.popupServiceProvider = popupServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  /**
   * create adds nothing to the constructor. It returns a new injector typed as
   * MembersInjector<MainActivity>, so callers see only that interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IRiskService> riskServiceProvider,
      Provider<IMainPresenter> mainPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IMessageService> messageServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IFloatingWindowService> floatingWindowServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IPopupService> popupServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    return new MainActivity_MembersInjector(riskServiceProvider, mainPresenterProvider, routerServiceProvider, notificationServiceProvider, conversationDbServiceProvider, messageServiceProvider, checkServiceProvider, floatingWindowServiceProvider, insideMsgServiceProvider, popupServiceProvider, loginServiceProvider, wxServiceProvider);
  }

  /**
   * Twelve get() calls and twelve stores happen in the listed order. For example, if the seventh
   * provider (check service) throws, riskService through messageService are already replaced,
   * while checkService and the five fields after it keep their prior values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // With a null instance, only the risk provider is asked for a value before injectRiskService
    // throws a NullPointerException on the field store.
    injectRiskService(instance, riskServiceProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
    injectInsideMsgService(instance, insideMsgServiceProvider.get());
    injectPopupService(instance, popupServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
  }

  /**
   * The setters store the argument as given, null included, and touch nothing else on the
   * activity.
   */
  public static void injectRiskService(MainActivity instance, IRiskService riskService) {
    instance.riskService = riskService;
  }

  public static void injectMainPresenter(MainActivity instance,
      IMainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectRouterService(MainActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectNotificationService(MainActivity instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectConversationDbService(MainActivity instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectMessageService(MainActivity instance,
      IMessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectCheckService(MainActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectFloatingWindowService(MainActivity instance,
      IFloatingWindowService floatingWindowService) {
    instance.floatingWindowService = floatingWindowService;
  }

  public static void injectInsideMsgService(MainActivity instance,
      IInsideMsgService insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  public static void injectPopupService(MainActivity instance, IPopupService popupService) {
    instance.popupService = popupService;
  }

  public static void injectLoginService(MainActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * wxService is the last field injectMembers writes. A value set here after injection stays until
   * the next injectMembers call replaces it.
   */
  public static void injectWxService(MainActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
