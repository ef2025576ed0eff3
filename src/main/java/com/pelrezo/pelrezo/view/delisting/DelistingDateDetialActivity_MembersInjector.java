/*
 * Writes four collaborators into a DelistingDateDetialActivity: routerService, imService, webApi
 * and loginService. The values come from providers held in final fields. injectMembers runs get()
 * on them in that fixed order and routes each value through a static setter that does a plain
 * field assignment. No value is checked, so whatever a provider returns, null included, lands in
 * the field.
 */
package com.pelrezo.pelrezo.view.delisting;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelistingDateDetialActivity_MembersInjector implements MembersInjector<DelistingDateDetialActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * The constructor stores the providers without checking them, so a null provider only shows up
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public DelistingDateDetialActivity_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<DelistingDateDetialActivity> create(
      Provider<IRouterService> routerServiceProvider, Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    return new DelistingDateDetialActivity_MembersInjector(routerServiceProvider, imServiceProvider, webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(DelistingDateDetialActivity instance) {
    // With a null instance, routerServiceProvider.get() still runs before the assignment in
    // injectRouterService throws NullPointerException, so one value is fetched and then dropped.
    injectRouterService(instance, routerServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(DelistingDateDetialActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(DelistingDateDetialActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(DelistingDateDetialActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(DelistingDateDetialActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
