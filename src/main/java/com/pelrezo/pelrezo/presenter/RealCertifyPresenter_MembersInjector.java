/*
 * Fills four fields of a RealCertifyPresenter (loginService, webApi, ossService, configService)
 * from stored Provider objects. The get() calls are deferred to injectMembers, which runs them one
 * after another and writes each value through a static setter. The setters can also be called
 * alone with a value the caller already has.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The field writes below require RealCertifyPresenter to expose these fields to this package; a
 * private field would stop this class from compiling.
 */
public final class RealCertifyPresenter_MembersInjector implements MembersInjector<RealCertifyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  public RealCertifyPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider, Provider<IConfigService> configServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<RealCertifyPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider, Provider<IConfigService> configServiceProvider) {
    return new RealCertifyPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(RealCertifyPresenter instance) {
    // A null instance throws a NullPointerException only after loginServiceProvider.get() has run.
    // A throwing get() leaves the earlier fields set and the later ones unchanged.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectLoginService(RealCertifyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(RealCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(RealCertifyPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectConfigService(RealCertifyPresenter instance, IConfigService configService) {
    instance.configService = configService;
  }
}
