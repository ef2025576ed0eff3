/*
 * Fills an AlbumPresenter's login, OSS and web API fields through Dagger's MembersInjector
 * contract. create stores three providers; injectMembers pulls one value from each and hands it to
 * the matching static inject method, which assigns the field directly. Those static methods can
 * also be called with ready instances when no provider is at hand.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumPresenter_MembersInjector implements MembersInjector<AlbumPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public AlbumPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<AlbumPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new AlbumPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  /**
   * Calls get on each provider anew every time, so whether presenters share one service depends on
   * how the provider is bound; fields are set login, OSS, then web API.
   */
  @Override
  public void injectMembers(AlbumPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(AlbumPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(AlbumPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(AlbumPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
