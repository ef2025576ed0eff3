/*
 * Wires an AutographPresenter's login service, web API and IM service from three Dagger providers.
 * create only stores the providers; the presenter gets its services when injectMembers runs, which
 * reads each provider once and writes the result into the matching field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutographPresenter_MembersInjector implements MembersInjector<AutographPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IImService> imServiceProvider;

  public AutographPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IImService> imServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<AutographPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IImService> imServiceProvider) {
    return new AutographPresenter_MembersInjector(loginServiceProvider, webApiProvider, imServiceProvider);
  }

  /**
   * Whether two presenters end up sharing a service is decided by the provider passed in, since
   * get is called afresh on every injection.
   */
  @Override
  public void injectMembers(AutographPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectLoginService(AutographPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(AutographPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Public and static so a caller holding an IM service can set it without going through
   * injectMembers.
   */
  public static void injectImService(AutographPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
