/*
 * Fills the loginService and webApi fields of a ReportPresenter from two providers, assigning the
 * fields directly since they are reachable from this package. injectMembers draws one value from
 * each provider per call, while the static inject methods set a single field from a value the
 * caller already holds, without touching any provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public ReportPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider) {
    return new ReportPresenter_MembersInjector(loginServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // Each call fetches anew, so injecting one presenter twice makes four get calls in total
    // across the two providers.
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectLoginService(
      ReportPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(ReportPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
