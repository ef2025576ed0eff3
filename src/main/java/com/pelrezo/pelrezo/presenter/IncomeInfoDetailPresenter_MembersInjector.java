/*
 * Supplies an IncomeInfoDetailPresenter with login, OSS and web API references. The providers
 * passed at construction are kept as they are and read only inside injectMembers. That method
 * takes one value from each provider in that order and stores it through a static setter that
 * writes the presenter's field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeInfoDetailPresenter_MembersInjector implements MembersInjector<IncomeInfoDetailPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * The providers are not checked for null here; a missing one fails only when injection runs.
   */
  public IncomeInfoDetailPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<IncomeInfoDetailPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new IncomeInfoDetailPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(IncomeInfoDetailPresenter instance) {
    // Every call re-reads all three providers, so injecting the same presenter again overwrites
    // its fields with the providers' current values.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(IncomeInfoDetailPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(IncomeInfoDetailPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(IncomeInfoDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
