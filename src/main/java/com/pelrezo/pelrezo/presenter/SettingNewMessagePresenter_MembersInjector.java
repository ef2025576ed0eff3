/*
 * Supplies a SettingNewMessagePresenter with its login service, web API and IM service. The
 * constructor, or the equivalent create factory, keeps three providers. injectMembers later asks
 * each provider for a value and writes it straight into the matching presenter field, while the
 * three static inject methods each write one field from a caller-supplied value.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNewMessagePresenter_MembersInjector
    implements MembersInjector<SettingNewMessagePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * Only stores the providers; none is called here, so a failing or null provider is noticed only
   * when injectMembers runs.
   */
  public SettingNewMessagePresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<SettingNewMessagePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider) {
    return new SettingNewMessagePresenter_MembersInjector(
        loginServiceProvider, webApiProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(SettingNewMessagePresenter instance) {
    // Fields are set in constructor-parameter order, and any earlier value in them is overwritten.
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.imService = imServiceProvider.get();
  }

  public static void injectLoginService(
      SettingNewMessagePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(
      SettingNewMessagePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectImService(
      SettingNewMessagePresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
