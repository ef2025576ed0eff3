/*
 * Wires a ShortVideoPresenter to four collaborators: login, OSS and config services plus the web
 * API. The providers are captured at construction and resolved only when injectMembers runs, one
 * get per provider per call. Each result is written directly into the presenter's field. The four
 * static inject methods let a caller set any single field without going through a provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPresenter_MembersInjector implements MembersInjector<ShortVideoPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Keeps the providers unresolved; no get call happens until injectMembers.
   */
  public ShortVideoPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Same as calling the constructor; the four parameter types all differ, so a misordered call
   * fails to compile.
   */
  public static MembersInjector<ShortVideoPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new ShortVideoPresenter_MembersInjector(
        loginServiceProvider, ossServiceProvider, configServiceProvider, webApiProvider);
  }

  /**
   * Order is login, OSS, config, then web API; if the config provider throws, loginService and
   * ossService are already replaced while webApi keeps its old value.
   */
  @Override
  public void injectMembers(ShortVideoPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.configService = configServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      ShortVideoPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(
      ShortVideoPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectConfigService(
      ShortVideoPresenter instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectWebApi(
      ShortVideoPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
