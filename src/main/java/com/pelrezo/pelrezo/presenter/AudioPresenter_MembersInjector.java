/*
 * Sets up an AudioPresenter's login, web API and OSS fields. The three providers handed to create
 * stay fixed for this injector's lifetime, while each injectMembers call fetches fresh values from
 * them and routes each through its static inject method, which assigns the presenter's field
 * directly.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPresenter_MembersInjector implements MembersInjector<AudioPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public AudioPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<AudioPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    return new AudioPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  /**
   * Order is login, web API, OSS; a provider that throws leaves the earlier fields set and the
   * later ones as they were.
   */
  @Override
  public void injectMembers(AudioPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(AudioPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(AudioPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Assigns in place, so the presenter's ossService must be visible from this package.
   */
  public static void injectOssService(AudioPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
