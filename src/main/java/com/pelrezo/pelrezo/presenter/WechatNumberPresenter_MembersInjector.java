/*
 * Injects webApi and loginService into an existing WechatNumberPresenter through Dagger's
 * MembersInjector interface. It pulls both values from the stored providers on each injectMembers
 * call and assigns them through the static setters.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatNumberPresenter_MembersInjector implements MembersInjector<WechatNumberPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public WechatNumberPresenter_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<WechatNumberPresenter> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new WechatNumberPresenter_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(WechatNumberPresenter instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * Plain assignment, so a caller that already holds a WebApi can skip the provider.
   */
  public static void injectWebApi(WechatNumberPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(WechatNumberPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
