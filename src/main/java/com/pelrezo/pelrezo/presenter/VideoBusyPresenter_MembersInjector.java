/*
 * Fills three fields of an already built VideoBusyPresenter through Dagger's MembersInjector
 * contract. The providers are kept from construction. Each injectMembers call asks every provider
 * for a value and passes it to the matching static setter, which assigns the field directly, so
 * these fields cannot be private.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoBusyPresenter_MembersInjector implements MembersInjector<VideoBusyPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  public VideoBusyPresenter_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<VideoBusyPresenter> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider) {
    return new VideoBusyPresenter_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(VideoBusyPresenter instance) {
    // The order is webApi, loginService, ossService. If one get call throws, the earlier fields
    // stay assigned and the later ones are left untouched.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  /**
   * Assigns without any null check, so a null value simply clears the field.
   */
  public static void injectWebApi(VideoBusyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(VideoBusyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(VideoBusyPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
