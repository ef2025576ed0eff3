/*
 * Gives an InvitePresenter its login, OSS and WebApi dependencies through Dagger's
 * MembersInjector. Providers are saved at construction, and injectMembers pulls one value from
 * each and stores it in the presenter's field. The static inject methods write a single field from
 * a value the caller already has.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePresenter_MembersInjector implements MembersInjector<InvitePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers is called.
   */
  public InvitePresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<InvitePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new InvitePresenter_MembersInjector(
        loginServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(InvitePresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      InvitePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(
      InvitePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(InvitePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
