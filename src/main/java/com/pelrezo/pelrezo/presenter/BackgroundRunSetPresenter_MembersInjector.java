/*
 * Gives a BackgroundRunSetPresenter its login, web API and OSS services. The constructor and
 * create keep one provider per field; injectMembers draws a value from each, in the order the
 * fields are declared, and passes it to a static method that assigns it on the presenter.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundRunSetPresenter_MembersInjector implements MembersInjector<BackgroundRunSetPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public BackgroundRunSetPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<BackgroundRunSetPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    return new BackgroundRunSetPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  /**
   * Fields are overwritten on every call, so injecting the same presenter twice replaces its
   * earlier services with whatever the providers return now.
   */
  @Override
  public void injectMembers(BackgroundRunSetPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(BackgroundRunSetPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Plain field assignment with no check, so a null web API passed here is stored as null.
   */
  public static void injectWebApi(BackgroundRunSetPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(BackgroundRunSetPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
