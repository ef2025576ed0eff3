/*
 * Fills the webApi, loginService and ossService fields of a SquareFragment from three javax.inject
 * providers, following Dagger's MembersInjector contract. The providers are stored once, by the
 * constructor or by create. Each injectMembers call then asks every provider for a value with
 * get() and hands it to a static inject method that assigns the matching field.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun.fragment;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareFragment_MembersInjector implements MembersInjector<SquareFragment> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  public SquareFragment_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<SquareFragment> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider) {
    return new SquareFragment_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(SquareFragment instance) {
    // Order matters only on failure: if a get() throws, fields assigned earlier in this method
    // stay set and later ones are left as they were.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectWebApi(SquareFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SquareFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(SquareFragment instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
