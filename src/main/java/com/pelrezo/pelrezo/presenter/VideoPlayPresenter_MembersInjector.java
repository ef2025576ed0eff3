/*
 * Gives an existing VideoPlayPresenter its webApi, loginService and imService through Dagger's
 * MembersInjector contract. The constructor or the create factory stores the three providers. At
 * call time, injectMembers pulls one value from each provider and writes it through the static
 * setter of the same name.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayPresenter_MembersInjector implements MembersInjector<VideoPlayPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public VideoPlayPresenter_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It does no checks, so a null
   * provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<VideoPlayPresenter> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider) {
    return new VideoPlayPresenter_MembersInjector(webApiProvider, loginServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(VideoPlayPresenter instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectWebApi(VideoPlayPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(VideoPlayPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(VideoPlayPresenter instance, IImService imService) {
    // Writes the field directly, so a caller that already holds an IImService can use it without a
    // provider.
    instance.imService = imService;
  }
}
