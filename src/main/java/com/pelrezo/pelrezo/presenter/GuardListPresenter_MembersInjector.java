/*
 * Injects login, web API and OSS services into an existing GuardListPresenter. injectMembers reads
 * the three stored providers in that order and assigns each result with a static setter that
 * writes the presenter's field directly. Those fields must therefore be reachable from this
 * package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardListPresenter_MembersInjector implements MembersInjector<GuardListPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  /**
   * This only stores the providers; a null argument is not caught here and shows up as a
   * NullPointerException on the first injectMembers call.
   */
  public GuardListPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<GuardListPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider) {
    return new GuardListPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(GuardListPresenter instance) {
    // Running injection twice re-queries every provider and replaces all three fields.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  public static void injectLoginService(GuardListPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(GuardListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(GuardListPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
