/*
 * Injects seven collaborators into an already constructed PopupServiceImpl: the web API, login,
 * IM, OSS, router, data-report and conversation-database services. Each dependency arrives as a
 * javax.inject Provider held in a final field, so the injector keeps no per-instance state and can
 * serve many instances. On each call, injectMembers pulls a value from every provider and passes
 * it to the matching static setter, which assigns the field directly on the instance. Because the
 * setters are public and static, a caller that already holds a value can set one field without
 * building an injector.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class PopupServiceImpl_MembersInjector implements MembersInjector<PopupServiceImpl> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that yields the same object each time depends on the provider.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IDataReportService> dataReportServiceProvider;

  private final Provider<IConversationDbService> conversationDbServiceProvider;

  public PopupServiceImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<IRouterService> routerServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  /**
   * Static factory that forwards its seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<PopupServiceImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<IRouterService> routerServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider,
      Provider<IConversationDbService> conversationDbServiceProvider) {
    return new PopupServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, imServiceProvider, ossServiceProvider, routerServiceProvider, dataReportServiceProvider, conversationDbServiceProvider);
  }

  @Override
  public void injectMembers(PopupServiceImpl instance) {
    // Fields are filled one after another with no rollback. If a provider throws, the fields set
    // before it keep their new values and the rest keep their old ones.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectDataReportService(instance, dataReportServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value passed by a caller is stored as
   * given.
   */
  public static void injectWebApi(PopupServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(PopupServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(PopupServiceImpl instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(PopupServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectRouterService(PopupServiceImpl instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectDataReportService(PopupServiceImpl instance,
      IDataReportService dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectConversationDbService(PopupServiceImpl instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}
