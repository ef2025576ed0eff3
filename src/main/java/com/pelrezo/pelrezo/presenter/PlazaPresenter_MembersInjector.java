/*
 * Fills four fields of a PlazaPresenter, loginService, webApi, ossService and imService, from
 * Provider objects held since construction. injectMembers asks each provider for its value at
 * injection time and assigns it through a static per-field method. The same static methods let a
 * caller set a single field without the injector.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The assignments below reach into PlazaPresenter's fields directly, so those fields have to keep
 * package or wider visibility.
 */
public final class PlazaPresenter_MembersInjector implements MembersInjector<PlazaPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public PlazaPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<PlazaPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider) {
    return new PlazaPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(PlazaPresenter instance) {
    // Order here is login, web API, OSS, IM. If a get() throws partway, the fields before it are
    // already written and those after it are not.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectLoginService(PlazaPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(PlazaPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(PlazaPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(PlazaPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
