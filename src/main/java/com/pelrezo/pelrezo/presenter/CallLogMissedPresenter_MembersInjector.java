/*
 * Injects a CallLogMissedPresenter's four services, login, OSS, IM and web API, from providers
 * fixed at construction. The job is split in two: injectMembers resolves each provider and the
 * static inject methods only assign, so the assignments can also be reused by code that already
 * has the services. Nothing is resolved when create is called, only when a presenter is injected.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallLogMissedPresenter_MembersInjector implements MembersInjector<CallLogMissedPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public CallLogMissedPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<CallLogMissedPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    return new CallLogMissedPresenter_MembersInjector(loginServiceProvider, ossServiceProvider, imServiceProvider, webApiProvider);
  }

  /**
   * Resolution runs login, OSS, IM, web API; if one provider throws partway, the fields before it
   * are already set and the rest keep their prior values.
   */
  @Override
  public void injectMembers(CallLogMissedPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(CallLogMissedPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(CallLogMissedPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(CallLogMissedPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * Every static setter writes its field in place, so a presenter can also be injected piecemeal
   * by calling only the ones it needs.
   */
  public static void injectWebApi(CallLogMissedPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
