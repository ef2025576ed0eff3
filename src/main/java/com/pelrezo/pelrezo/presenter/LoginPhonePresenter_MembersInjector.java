/*
 * Injects a LoginPhonePresenter with login, IM, OSS and WebApi dependencies using Dagger's
 * MembersInjector. The constructor or create keeps one Provider for each dependency, and
 * injectMembers later takes a value from each Provider and assigns it straight into the
 * presenter's field. Each static inject method sets a single field from a caller-held object, so
 * one dependency can be swapped without the others changing.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhonePresenter_MembersInjector implements MembersInjector<LoginPhonePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public LoginPhonePresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * Forwards the four providers positionally to the constructor. Their Provider types are all
   * distinct, so the order can only be changed consistently on both sides.
   */
  public static MembersInjector<LoginPhonePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    return new LoginPhonePresenter_MembersInjector(
        loginServiceProvider, imServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(LoginPhonePresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      LoginPhonePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(
      LoginPhonePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(
      LoginPhonePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(
      LoginPhonePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
