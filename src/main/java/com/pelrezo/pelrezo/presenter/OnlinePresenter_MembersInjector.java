/*
 * Fills an OnlinePresenter's loginService, webApi, ossService and imService fields from four
 * Dagger providers. The providers are stored once in final fields. injectMembers calls get on each
 * in turn and passes the value to a static setter that assigns the field directly, so the
 * presenter's fields must be visible to this package. The injector carries no other state and can
 * fill many presenters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePresenter_MembersInjector implements MembersInjector<OnlinePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public OnlinePresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<OnlinePresenter> create(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new OnlinePresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider, imServiceProvider);
  }

  /**
   * Order is loginService, webApi, ossService, imService. A failing get leaves earlier fields
   * written and later ones unchanged. A null instance still queries the loginService provider
   * before the first assignment throws a NullPointerException.
   */
  @Override
  public void injectMembers(OnlinePresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectLoginService(OnlinePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(OnlinePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(OnlinePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(OnlinePresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
