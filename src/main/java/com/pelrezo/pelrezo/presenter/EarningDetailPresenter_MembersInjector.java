/*
 * Fills the login, OSS and WebApi fields of an EarningDetailPresenter that already exists. The
 * Providers given to the constructor are only stored. injectMembers reads each one and passes the
 * value to a static setter that assigns the field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningDetailPresenter_MembersInjector implements MembersInjector<EarningDetailPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * No get is called here, so creating the injector has no effect on any service.
   */
  public EarningDetailPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<EarningDetailPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new EarningDetailPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(EarningDetailPresenter instance) {
    // Each call reads all three Providers again in this order. An exception from one stops the
    // rest, leaving the earlier fields already replaced.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(EarningDetailPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(EarningDetailPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * Usable on its own to swap only the WebApi on a presenter. The field must be reachable from
   * this package.
   */
  public static void injectWebApi(EarningDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
