/*
 * Sets the login, OSS and web API references on an existing ExpendDetailPresenter. The injector
 * keeps the three providers from construction. On each injectMembers call it takes one value from
 * each provider and stores it with a static setter that assigns the field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendDetailPresenter_MembersInjector implements MembersInjector<ExpendDetailPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public ExpendDetailPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ExpendDetailPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new ExpendDetailPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ExpendDetailPresenter instance) {
    // The providers are queried at injection time, not when the injector is built, so whether two
    // presenters share an instance depends only on what each provider returns.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(ExpendDetailPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * This writes straight to the field, so the presenter must expose ossService to this package
   * rather than keep it private.
   */
  public static void injectOssService(ExpendDetailPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(ExpendDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
