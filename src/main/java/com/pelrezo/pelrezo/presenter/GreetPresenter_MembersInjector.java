/*
 * Assigns login, OSS and web API services to a GreetPresenter after construction. The constructor
 * and create store the providers. injectMembers then fetches one value from each and passes it to
 * a static setter that writes the field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetPresenter_MembersInjector implements MembersInjector<GreetPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public GreetPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Returns a new injector on every call; the injector holds no state beyond the three providers,
   * so separate instances behave alike.
   */
  public static MembersInjector<GreetPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new GreetPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(GreetPresenter instance) {
    // The fetch order is login, OSS, web API, matching the constructor; a throw partway through
    // leaves the later fields unset.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(GreetPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(GreetPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(GreetPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
