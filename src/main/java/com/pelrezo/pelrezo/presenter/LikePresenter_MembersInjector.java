/*
 * Sets the login, WebApi, OSS and IM fields of a LikePresenter through Dagger's MembersInjector.
 * Each of the four dependencies has its own Provider, held from construction. injectMembers asks
 * every Provider for a value and assigns it straight into the presenter, so the presenter's fields
 * must stay package-visible. The static inject methods assign one field from a value passed in,
 * without consulting any Provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikePresenter_MembersInjector implements MembersInjector<LikePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public LikePresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  /**
   * Passes the providers on in the constructor's order (login, WebApi, OSS, IM); all four types
   * differ, so a misordering would not compile.
   */
  public static MembersInjector<LikePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new LikePresenter_MembersInjector(
        loginServiceProvider, webApiProvider, ossServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(LikePresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.imService = imServiceProvider.get();
  }

  public static void injectLoginService(
      LikePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(LikePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(
      LikePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(
      LikePresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
