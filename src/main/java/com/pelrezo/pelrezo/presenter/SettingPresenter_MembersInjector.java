/*
 * Supplies a SettingPresenter with the same three dependencies as the new-message settings
 * presenter: a login service, a web API and an IM service. injectMembers pulls each from its
 * provider and assigns the presenter's fields directly, while the static inject methods assign one
 * field apiece from a value already in hand.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IImService> imServiceProvider;

  public SettingPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider) {
    return new SettingPresenter_MembersInjector(loginServiceProvider, webApiProvider, imServiceProvider);
  }

  /**
   * Each get result replaces whatever the field held; if a later provider throws, the earlier
   * fields keep their new values.
   */
  @Override
  public void injectMembers(SettingPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.imService = imServiceProvider.get();
  }

  public static void injectLoginService(
      SettingPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(
      SettingPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Sets imService alone, leaving loginService and webApi as they were.
   */
  public static void injectImService(
      SettingPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
