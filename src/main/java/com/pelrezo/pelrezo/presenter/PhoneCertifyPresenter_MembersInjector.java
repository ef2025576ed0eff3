/*
 * Gives a PhoneCertifyPresenter its login, OSS and web API dependencies, pulling each from a
 * stored Provider and assigning it directly to the presenter field. Storing the providers costs
 * nothing up front, because the get() calls wait until injectMembers runs.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCertifyPresenter_MembersInjector implements MembersInjector<PhoneCertifyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public PhoneCertifyPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<PhoneCertifyPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new PhoneCertifyPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(PhoneCertifyPresenter instance) {
    // Three get() calls per injection, in this order. If the second one throws, loginService is
    // already set while ossService and webApi are left unchanged.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(PhoneCertifyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(PhoneCertifyPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(PhoneCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
