/*
 * Injects the login service, OSS service and WebApi into an existing CouponPresenter.
 * injectMembers takes one value from each held Provider and passes it to the static setter for
 * that field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public CouponPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Same as calling the constructor. It exists so callers can obtain the injector through a static
   * factory.
   */
  public static MembersInjector<CouponPresenter> create(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new CouponPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // Fields are resolved and set in this order, and a failing get leaves the later fields
    // unassigned.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(CouponPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Assigns directly without checks, so a null service simply replaces the current one.
   */
  public static void injectOssService(CouponPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(CouponPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
