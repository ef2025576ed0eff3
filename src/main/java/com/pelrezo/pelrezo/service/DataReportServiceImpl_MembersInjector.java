/*
 * Dagger members injector for DataReportServiceImpl: create wraps four providers, and
 * injectMembers takes one value from each and assigns it to the matching lateinit field through
 * the static inject methods, in the order webApi, loginService, ossService, routerService.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires DataReportServiceImpl's webApi, loginService, ossService and routerService fields from Dagger providers.
 */
public final class DataReportServiceImpl_MembersInjector implements MembersInjector<DataReportServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  /**
   * Keeps the providers, not their values; nothing is fetched until injectMembers runs.
   */
  public DataReportServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<DataReportServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new DataReportServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider, routerServiceProvider);
  }

  /**
   * Each injection calls get() on all four providers, so providers without a scope yield a
   * separate object for each injected instance.
   */
  @Override
  public void injectMembers(DataReportServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Writes the backing field of the Kotlin lateinit property directly. Java can reach it because a
   * lateinit property exposes its field with the property's visibility. The other inject methods
   * work the same way.
   */
  public static void injectWebApi(DataReportServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(DataReportServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(DataReportServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectRouterService(DataReportServiceImpl instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
