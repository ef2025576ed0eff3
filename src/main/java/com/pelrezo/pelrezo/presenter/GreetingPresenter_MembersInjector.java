/*
 * Completes a GreetingPresenter by writing its login, web API and OSS fields. The three providers
 * come in through the constructor or create and stay untouched until injectMembers runs. That
 * method queries each provider once and stores the result through the static setters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetingPresenter_MembersInjector implements MembersInjector<GreetingPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  /**
   * The web API provider is taken before OSS, an order different from GreetPresenter's injector,
   * so positional callers must follow this signature.
   */
  public GreetingPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<GreetingPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    return new GreetingPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(GreetingPresenter instance) {
    // A provider that returns null leaves the matching field null, since nothing here validates
    // the values; OSS is assigned last.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(GreetingPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(GreetingPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(GreetingPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
