/*
 * Wires a LoginCodePresenter with login, WebApi, IM and WeChat-typed IWxService dependencies
 * through Dagger's MembersInjector. The four Providers are captured by the constructor or create,
 * and no value is resolved until injectMembers runs. At that point each Provider is asked once,
 * and its result is written directly into the presenter's matching field. The static inject
 * methods set one field from an object the caller supplies, without any Provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodePresenter_MembersInjector implements MembersInjector<LoginCodePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  /**
   * Only stores the providers; null arguments are accepted here and fail later in injectMembers.
   */
  public LoginCodePresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<LoginCodePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    return new LoginCodePresenter_MembersInjector(
        loginServiceProvider, webApiProvider, imServiceProvider, wxServiceProvider);
  }

  @Override
  public void injectMembers(LoginCodePresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.imService = imServiceProvider.get();
    instance.wxService = wxServiceProvider.get();
  }

  public static void injectLoginService(
      LoginCodePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(LoginCodePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectImService(
      LoginCodePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * Replaces only wxService; the other three fields stay as they were.
   */
  public static void injectWxService(
      LoginCodePresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
