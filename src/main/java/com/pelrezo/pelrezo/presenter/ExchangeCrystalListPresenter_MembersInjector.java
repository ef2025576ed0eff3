/*
 * Fills the login, OSS and web API fields of an ExchangeCrystalListPresenter that already exists,
 * through Dagger's MembersInjector interface. The constructor and create only store the three
 * providers, and nothing is resolved until injectMembers runs. That method asks each provider for
 * a value and hands it to a static setter, which writes the matching field directly.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCrystalListPresenter_MembersInjector implements MembersInjector<ExchangeCrystalListPresenter> {
  /**
   * Kept as a provider rather than a resolved value, so every injectMembers call goes back to it
   * for whatever it currently returns.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public ExchangeCrystalListPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ExchangeCrystalListPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new ExchangeCrystalListPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ExchangeCrystalListPresenter instance) {
    // The order is login, then OSS, then web API; if one get throws, the fields before it are
    // already set and the rest keep their old values.
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(ExchangeCrystalListPresenter instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ExchangeCrystalListPresenter instance,
      IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(ExchangeCrystalListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
