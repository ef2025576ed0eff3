/*
 * Assigns CheckServiceImpl's three injected fields from providers. On each call, injectMembers
 * takes one value from each provider and passes it to the matching static setter, in the order
 * webApi, loginService, dataReportService. The static setters write the fields directly and can
 * each be used alone. create returns the same injector the constructor builds.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires CheckServiceImpl's webApi, loginService and dataReportService fields from Dagger providers.
 */
public final class CheckServiceImpl_MembersInjector implements MembersInjector<CheckServiceImpl> {
  /**
   * The injector holds providers rather than values, so each injectMembers call asks them again
   * and one injector can fill many instances.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IDataReportService> dataReportServiceProvider;

  public CheckServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
  }

  public static MembersInjector<CheckServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IDataReportService> dataReportServiceProvider) {
    return new CheckServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, dataReportServiceProvider);
  }

  @Override
  public void injectMembers(CheckServiceImpl instance) {
    // If a provider's get throws, the fields after it stay unset, and reading those lateinit
    // fields later throws UninitializedPropertyAccessException.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectDataReportService(instance, dataReportServiceProvider.get());
  }

  public static void injectWebApi(CheckServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(CheckServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectDataReportService(CheckServiceImpl instance, IDataReportService dataReportService) {
    instance.dataReportService = dataReportService;
  }
}
