/*
 * Fills the twelve dependency fields of an IMServiceImpl from Dagger providers. Among them is an
 * IFloatingWindowService, the interface whose implementation is itself filled by
 * FloatingWindowServiceImpl_MembersInjector. The constructor or create only stores the providers.
 * Nothing is resolved until injectMembers, which calls get on all twelve in a fixed order and
 * passes each result to a static inject method that assigns the matching instance field. Each
 * static inject method can also be used alone to set or replace a single field on an existing
 * instance.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IFloatingWindowService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IMessageService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class IMServiceImpl_MembersInjector implements MembersInjector<IMServiceImpl> {
  /**
   * One provider per injected field, each held unresolved until injectMembers runs.
   */
  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IConversationService> conversationServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<IFloatingWindowService> floatingWindowServiceProvider;

  private final Provider<IInsideMsgService> insideMsgServiceProvider;

  private final Provider<IDataReportService> dataReportServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  private final Provider<IMessageService> messageServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Parameter order here, in create and in injectMembers follows one sequence, from ossService to
   * checkService. Every parameter has a distinct type, so a misordered call does not compile.
   */
  public IMServiceImpl_MembersInjector(
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IFloatingWindowService> floatingWindowServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IMessageService> messageServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.floatingWindowServiceProvider = floatingWindowServiceProvider;
    this.insideMsgServiceProvider = insideMsgServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  /**
   * Equivalent to the constructor; returned as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<IMServiceImpl> create(
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IConversationService> conversationServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<IFloatingWindowService> floatingWindowServiceProvider,
      Provider<IInsideMsgService> insideMsgServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider,
      Provider<IMessageService> messageServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new IMServiceImpl_MembersInjector(
        ossServiceProvider,
        webApiProvider,
        conversationServiceProvider,
        routerServiceProvider,
        loginServiceProvider,
        notificationServiceProvider,
        floatingWindowServiceProvider,
        insideMsgServiceProvider,
        dataReportServiceProvider,
        conversationDbServiceProvider,
        messageServiceProvider,
        checkServiceProvider);
  }

  /**
   * Makes twelve get calls for each instance. Providers are asked again on every call, so whether
   * separate IMServiceImpl objects share a dependency depends on each provider's scope.
   */
  @Override
  public void injectMembers(IMServiceImpl instance) {
    // Resolution starts with ossService and webApi. If a later get throws, the fields assigned
    // before it stay set and the rest keep their previous values.
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectConversationService(instance, conversationServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    // The floating-window service is resolved after the notification service and before the
    // inside-message service.
    injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
    injectInsideMsgService(instance, insideMsgServiceProvider.get());
    injectDataReportService(instance, dataReportServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    // checkService is resolved last, so it is the field most likely to be left unassigned if an
    // earlier provider throws.
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Direct field assignment; the field must be non-private and visible from this package.
   */
  public static void injectOssService(IMServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(IMServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectConversationService(
      IMServiceImpl instance, IConversationService conversationService) {
    instance.conversationService = conversationService;
  }

  public static void injectRouterService(IMServiceImpl instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(IMServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectNotificationService(
      IMServiceImpl instance, INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectFloatingWindowService(
      IMServiceImpl instance, IFloatingWindowService floatingWindowService) {
    // Replaces any earlier floating-window service value on the instance without checking for
    // null.
    instance.floatingWindowService = floatingWindowService;
  }

  public static void injectInsideMsgService(
      IMServiceImpl instance, IInsideMsgService insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  public static void injectDataReportService(
      IMServiceImpl instance, IDataReportService dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectConversationDbService(
      IMServiceImpl instance, IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectMessageService(IMServiceImpl instance, IMessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectCheckService(IMServiceImpl instance, ICheckService checkService) {
    // Like the other inject methods, it assigns the passed value as is, including null.
    instance.checkService = checkService;
  }
}
