/*
 * Fills a MissionPresenter's loginService, ossService and webApi fields. It stores three providers
 * at construction, and injectMembers pulls one value from each with get and writes it through the
 * matching static setter. The setters assign the fields directly, so those fields must be visible
 * to this package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionPresenter_MembersInjector implements MembersInjector<MissionPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public MissionPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<MissionPresenter> create(Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new MissionPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  /**
   * Each call fetches fresh values from the providers in the order loginService, ossService,
   * webApi. Calling it again on the same presenter overwrites all three fields with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(MissionPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(MissionPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MissionPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(MissionPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
