/*
 * Fills an IncomeInfoPresenter's loginService, ossService and webApi fields as a Dagger
 * MembersInjector. Providers are captured up front, and each is asked for its value only when
 * injectMembers runs; the assignments go straight to the presenter's fields, so those fields must
 * stay reachable from this package. Each static inject method sets a single field from a value
 * passed in, bypassing the providers.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeInfoPresenter_MembersInjector implements MembersInjector<IncomeInfoPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Holds the providers without resolving them; a null argument is not rejected here and only
   * surfaces as a NullPointerException in injectMembers.
   */
  public IncomeInfoPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<IncomeInfoPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new IncomeInfoPresenter_MembersInjector(
        loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(IncomeInfoPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      IncomeInfoPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(
      IncomeInfoPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(IncomeInfoPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
