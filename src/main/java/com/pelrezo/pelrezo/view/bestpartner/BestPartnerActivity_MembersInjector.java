/*
 * Sets the routerService, imService, webApi and loginService fields of a BestPartnerActivity
 * through Dagger's MembersInjector interface. Four providers are captured by the constructor or by
 * the equivalent create factory. injectMembers asks each provider for a value with get() and
 * passes it to one static inject method per field, which writes it straight into the activity.
 * Code that already holds a value can call those static methods to set one field without building
 * an injector.
 */
package com.pelrezo.pelrezo.view.bestpartner;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestPartnerActivity_MembersInjector implements MembersInjector<BestPartnerActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public BestPartnerActivity_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<BestPartnerActivity> create(
      Provider<IRouterService> routerServiceProvider, Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    // Each provider has a different type parameter, so passing them in the wrong order fails to
    // compile rather than mixing up fields.
    return new BestPartnerActivity_MembersInjector(routerServiceProvider, imServiceProvider, webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(BestPartnerActivity instance) {
    // Calling injectMembers again on the same activity calls get() on every provider again and
    // overwrites all four fields.
    injectRouterService(instance, routerServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(BestPartnerActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(BestPartnerActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(BestPartnerActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(BestPartnerActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
