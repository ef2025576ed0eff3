/*
 * Injects four dependencies into a RealCertifyAgainPresenter, including a config service that
 * comes from the base interfaces package rather than the service package like the other three.
 * injectMembers calls get() on each stored provider and assigns each result directly to the
 * presenter field. The providers are only kept at construction, so the injector does no lookups
 * until injectMembers runs.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * PayPresenter-style direct field writes are used here as well, so RealCertifyAgainPresenter's
 * four fields must stay non-private and in this package.
 */
public final class RealCertifyAgainPresenter_MembersInjector implements MembersInjector<RealCertifyAgainPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  public RealCertifyAgainPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider, Provider<IConfigService> configServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<RealCertifyAgainPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider, Provider<IConfigService> configServiceProvider) {
    return new RealCertifyAgainPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(RealCertifyAgainPresenter instance) {
    // Four get() calls per injection, run in the order login, web API, OSS, config. A failure at
    // the config provider still leaves the first three fields assigned.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectLoginService(RealCertifyAgainPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(RealCertifyAgainPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(RealCertifyAgainPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectConfigService(RealCertifyAgainPresenter instance, IConfigService configService) {
    instance.configService = configService;
  }
}
