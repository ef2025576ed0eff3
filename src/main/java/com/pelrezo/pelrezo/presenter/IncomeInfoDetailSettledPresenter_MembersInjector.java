/*
 * Supplies an IncomeInfoDetailSettledPresenter with its login, OSS and WebApi dependencies through
 * Dagger's MembersInjector contract. The constructor or create stores one Provider per dependency,
 * and injectMembers later asks each Provider for a value and writes it directly into the matching
 * presenter field. The static inject methods set one field from a value the caller already holds,
 * with no Provider involved. Because the fields are assigned from outside the presenter, they must
 * stay visible to this package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeInfoDetailSettledPresenter_MembersInjector implements MembersInjector<IncomeInfoDetailSettledPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Only stores the providers and calls no get() here, so no dependency is resolved until
   * injectMembers runs.
   */
  public IncomeInfoDetailSettledPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<IncomeInfoDetailSettledPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new IncomeInfoDetailSettledPresenter_MembersInjector(
        loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(IncomeInfoDetailSettledPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      IncomeInfoDetailSettledPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(
      IncomeInfoDetailSettledPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(
      IncomeInfoDetailSettledPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
