/*
 * Fills the four dependency fields of a LoginServiceImpl from Dagger providers. The constructor
 * and create store the providers unresolved. injectMembers calls get on each once per instance and
 * passes the value to a static inject method that assigns the field directly; each such method can
 * also set one field alone.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IRiskService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class LoginServiceImpl_MembersInjector implements MembersInjector<LoginServiceImpl> {
  private final Provider<IRiskService> riskServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public LoginServiceImpl_MembersInjector(
      Provider<IRiskService> riskServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    this.riskServiceProvider = riskServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<LoginServiceImpl> create(
      Provider<IRiskService> riskServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new LoginServiceImpl_MembersInjector(
        riskServiceProvider, routerServiceProvider, webApiProvider, ossServiceProvider);
  }

  /**
   * Order is riskService, routerService, webApi, ossService. If one get throws, earlier fields
   * stay assigned and later ones keep their previous values.
   */
  @Override
  public void injectMembers(LoginServiceImpl instance) {
    // riskService is resolved first, so it is set even when a later provider fails.
    injectRiskService(instance, riskServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectRiskService(LoginServiceImpl instance, IRiskService riskService) {
    instance.riskService = riskService;
  }

  public static void injectRouterService(LoginServiceImpl instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Direct field write, so the field must not be private; null is written as is.
   */
  public static void injectWebApi(LoginServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(LoginServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
