/*
 * Injects webApi, ossService, loginService and routerService into a DelistingDateFragment, in that
 * order. The providers arrive through the constructor or create in the same sequence and are held
 * in final fields. injectMembers calls get() on each and hands the result to a static method that
 * sets one field. The fragment must already exist, because the injector only writes fields and
 * never constructs it.
 */
package com.pelrezo.pelrezo.view.delisting.fragment;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelistingDateFragment_MembersInjector implements MembersInjector<DelistingDateFragment> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public DelistingDateFragment_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<DelistingDateFragment> create(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new DelistingDateFragment_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(DelistingDateFragment instance) {
    // There is one get() per provider per call, so injecting two fragments calls every provider
    // twice. Whether the fragments then share instances depends on how each provider is bound.
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectWebApi(DelistingDateFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(DelistingDateFragment instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(DelistingDateFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Does the same single assignment as the other setters, so calling it after injectMembers
   * replaces the router service set there.
   */
  public static void injectRouterService(DelistingDateFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}
