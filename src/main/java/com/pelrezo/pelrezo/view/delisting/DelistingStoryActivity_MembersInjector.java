/*
 * Supplies a DelistingStoryActivity with its routerService, imService, webApi and loginService
 * through Dagger's MembersInjector. The injector keeps one provider per field. injectMembers
 * fetches a value from each provider with get() and passes it to the matching static inject
 * method, which assigns the field directly. Because those assignments are direct, the fields they
 * write must be visible from this package, so they cannot be private.
 */
package com.pelrezo.pelrezo.view.delisting;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelistingStoryActivity_MembersInjector implements MembersInjector<DelistingStoryActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public DelistingStoryActivity_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Static factory that does exactly what the constructor does and returns the injector typed as
   * MembersInjector<DelistingStoryActivity>.
   */
  public static MembersInjector<DelistingStoryActivity> create(
      Provider<IRouterService> routerServiceProvider, Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    return new DelistingStoryActivity_MembersInjector(routerServiceProvider, imServiceProvider, webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(DelistingStoryActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(DelistingStoryActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(DelistingStoryActivity instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * Sets only webApi and leaves the other three fields untouched, so it can be used on its own
   * when a WebApi is already at hand.
   */
  public static void injectWebApi(DelistingStoryActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(DelistingStoryActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
