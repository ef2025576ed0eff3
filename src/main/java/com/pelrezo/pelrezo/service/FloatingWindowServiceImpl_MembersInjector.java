/*
 * Fills five dependency fields of a FloatingWindowServiceImpl from Dagger providers. The
 * constructor, or create, stores one Provider per dependency without resolving anything.
 * injectMembers then calls get on each provider once, in field order, and passes each value to a
 * matching static inject method that assigns it straight to the instance field. The static inject
 * methods can also be called on their own to set a single field without touching the others.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class FloatingWindowServiceImpl_MembersInjector
    implements MembersInjector<FloatingWindowServiceImpl> {
  /**
   * Providers are kept instead of values, so no dependency is resolved until injectMembers runs
   * for a given instance.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public FloatingWindowServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  /**
   * Same as calling the constructor. Because every parameter has a different type, the compiler
   * rejects arguments passed in the wrong order.
   */
  public static MembersInjector<FloatingWindowServiceImpl> create(
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new FloatingWindowServiceImpl_MembersInjector(
        webApiProvider,
        ossServiceProvider,
        loginServiceProvider,
        checkServiceProvider,
        routerServiceProvider);
  }

  /**
   * Each call asks every provider again. Whether two instances end up sharing a dependency
   * therefore depends on each provider's scope. If one get throws, fields assigned before it stay
   * set and later fields stay unassigned.
   */
  @Override
  public void injectMembers(FloatingWindowServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Direct field assignment, so the target field must not be private for this same-package class
   * to compile.
   */
  public static void injectWebApi(FloatingWindowServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(FloatingWindowServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(
      FloatingWindowServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(
      FloatingWindowServiceImpl instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(
      FloatingWindowServiceImpl instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
