/*
 * Fills a SetWechatPresenter's webApi and loginService fields, either both at once from the stored
 * providers through injectMembers or one at a time from values passed to the static inject
 * methods.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWechatPresenter_MembersInjector
    implements MembersInjector<SetWechatPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public SetWechatPresenter_MembersInjector(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<SetWechatPresenter> create(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    return new SetWechatPresenter_MembersInjector(webApiProvider, loginServiceProvider);
  }

  /**
   * Assigns webApi before loginService; if webApiProvider.get throws, neither field changes, but
   * if loginServiceProvider.get throws, webApi has already been replaced.
   */
  @Override
  public void injectMembers(SetWechatPresenter instance) {
    instance.webApi = webApiProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  /**
   * Sets webApi from a value already in hand; no provider is asked.
   */
  public static void injectWebApi(SetWechatPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      SetWechatPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
