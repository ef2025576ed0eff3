/*
 * Injects three dependencies into a PhotoPreviewPresenter: webApi, loginService and imService.
 * injectMembers reads each from its Provider and passes it to a static setter that assigns the
 * presenter field. The static setters can also be called alone to set one field from a value
 * already in hand.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPreviewPresenter_MembersInjector implements MembersInjector<PhotoPreviewPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public PhotoPreviewPresenter_MembersInjector(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<PhotoPreviewPresenter> create(Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider) {
    return new PhotoPreviewPresenter_MembersInjector(webApiProvider, loginServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewPresenter instance) {
    // Each call fetches a new value from every provider. A throw from loginServiceProvider.get()
    // leaves webApi assigned and imService untouched.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectWebApi(PhotoPreviewPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(PhotoPreviewPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(PhotoPreviewPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
