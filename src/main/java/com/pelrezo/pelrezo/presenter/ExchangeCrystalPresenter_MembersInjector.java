/*
 * Writes three service references into a given ExchangeCrystalPresenter. The providers are kept at
 * construction, and each injectMembers call reads them and assigns the results through static
 * setters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCrystalPresenter_MembersInjector implements MembersInjector<ExchangeCrystalPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * The providers are not checked for null here, so a null one surfaces later as a
   * NullPointerException inside injectMembers.
   */
  public ExchangeCrystalPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ExchangeCrystalPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new ExchangeCrystalPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ExchangeCrystalPresenter instance) {
    // Each get is called once per injection, so calling injectMembers again on the same presenter
    // overwrites all three fields with what the providers return now.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * Static, so a caller can set this one field without any provider; because it writes the field
   * from another class, that field cannot be private in the presenter.
   */
  public static void injectLoginService(ExchangeCrystalPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ExchangeCrystalPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(ExchangeCrystalPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
