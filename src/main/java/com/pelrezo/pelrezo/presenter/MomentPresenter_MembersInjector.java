/*
 * Fills a MomentPresenter's loginService, webApi and ossService fields. The three providers are
 * kept as final fields. injectMembers resolves each with get and assigns it through a static
 * setter that writes the field directly, so those fields must be visible to this package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentPresenter_MembersInjector implements MembersInjector<MomentPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public MomentPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<MomentPresenter> create(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    return new MomentPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  /**
   * Resolves loginService, then webApi, then ossService. An exception from any get leaves the
   * presenter partly filled. A null instance causes a NullPointerException at the first
   * assignment, after that first provider has already been queried.
   */
  @Override
  public void injectMembers(MomentPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(MomentPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(MomentPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(MomentPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
