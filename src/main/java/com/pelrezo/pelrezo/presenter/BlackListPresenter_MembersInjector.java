/*
 * Fills a BlackListPresenter's loginService, webApi and ossService fields through Dagger's
 * MembersInjector interface. Three providers are kept from construction, and each injection asks
 * all of them for a value and stores each result on the presenter via the public static setters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListPresenter_MembersInjector implements MembersInjector<BlackListPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public BlackListPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<BlackListPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    return new BlackListPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  /**
   * The three gets run in sequence, login first and OSS last, so an exception from the web API
   * provider leaves only the login service in place.
   */
  @Override
  public void injectMembers(BlackListPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(BlackListPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(BlackListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Callers that already hold an OSS service can use this directly instead of a provider.
   */
  public static void injectOssService(BlackListPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
