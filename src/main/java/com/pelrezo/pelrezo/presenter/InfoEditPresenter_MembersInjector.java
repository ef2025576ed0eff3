/*
 * Injects an InfoEditPresenter with login, WebApi and OSS dependencies using Dagger's
 * MembersInjector. Each dependency has its own Provider, kept from construction, and injectMembers
 * pulls a fresh value from each and assigns it directly to the presenter's field. The static
 * inject methods set one field from a caller-supplied value without a Provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoEditPresenter_MembersInjector implements MembersInjector<InfoEditPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public InfoEditPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  /**
   * Hands the providers to the constructor by position, in the order login, WebApi, OSS. Since the
   * three Provider types differ, a mismatch would not compile.
   */
  public static MembersInjector<InfoEditPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new InfoEditPresenter_MembersInjector(
        loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(InfoEditPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.ossService = ossServiceProvider.get();
  }

  public static void injectLoginService(
      InfoEditPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(InfoEditPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(
      InfoEditPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
