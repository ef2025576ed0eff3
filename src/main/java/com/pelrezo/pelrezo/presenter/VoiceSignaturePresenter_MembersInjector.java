/*
 * Sets loginService, webApi and ossService on a VoiceSignaturePresenter that already exists,
 * following Dagger's MembersInjector contract. The providers are held from construction. Every
 * injectMembers call reads each one afresh and routes the value to a static setter that assigns
 * the field.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceSignaturePresenter_MembersInjector implements MembersInjector<VoiceSignaturePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public VoiceSignaturePresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  /**
   * Takes the providers in the order loginService, webApi, ossService, which differs from the
   * VideoBusy injector, so positional callers must match this order.
   */
  public static MembersInjector<VoiceSignaturePresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new VoiceSignaturePresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(VoiceSignaturePresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(VoiceSignaturePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(VoiceSignaturePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(VoiceSignaturePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
