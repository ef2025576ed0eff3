/*
 * Sets the loginService, webApi and imService fields of a SystemMessagePresenter, the same three
 * that the settings presenters receive. injectMembers reads one value from each stored provider
 * and writes it into the field, while the three static inject methods instead write a single field
 * from a value passed in.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessagePresenter_MembersInjector
    implements MembersInjector<SystemMessagePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * Holds the providers; none is asked for a value until injectMembers.
   */
  public SystemMessagePresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<SystemMessagePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IImService> imServiceProvider) {
    return new SystemMessagePresenter_MembersInjector(
        loginServiceProvider, webApiProvider, imServiceProvider);
  }

  /**
   * Each call repeats all three get calls, so whether this presenter sees the same IM service as
   * another presenter depends on how imServiceProvider is scoped.
   */
  @Override
  public void injectMembers(SystemMessagePresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.imService = imServiceProvider.get();
  }

  public static void injectLoginService(
      SystemMessagePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(
      SystemMessagePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectImService(
      SystemMessagePresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
