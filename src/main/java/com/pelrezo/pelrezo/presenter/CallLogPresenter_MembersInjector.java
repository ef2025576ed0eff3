/*
 * Wires a CallLogPresenter with login, OSS, IM and web API services for Dagger. The four providers
 * given to create are stored unchanged; each injectMembers call asks every provider for a value
 * and passes it to the static inject method for that field, which assigns it on the presenter with
 * no check.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallLogPresenter_MembersInjector implements MembersInjector<CallLogPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public CallLogPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<CallLogPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    return new CallLogPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, imServiceProvider, webApiProvider);
  }

  /**
   * Values come from get on every call rather than from a cache here, so sharing between
   * presenters follows the providers' own binding; a throw partway stops the later fields from
   * being set.
   */
  @Override
  public void injectMembers(CallLogPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(CallLogPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(CallLogPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * Usable on its own, for example to swap in a different IM service on a presenter already
   * injected.
   */
  public static void injectImService(CallLogPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(CallLogPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
