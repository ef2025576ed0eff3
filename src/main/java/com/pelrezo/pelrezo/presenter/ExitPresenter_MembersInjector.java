/*
 * Populates an ExitPresenter with four services (web API, login, OSS and IM) after the presenter
 * has been built. The providers passed to the constructor or to create are stored unchanged.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods, which write the presenter's fields directly.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitPresenter_MembersInjector implements MembersInjector<ExitPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * The web API provider comes first here, unlike the login-first injectors in this package, so
   * positional callers of create must follow this exact signature.
   */
  public ExitPresenter_MembersInjector(Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<ExitPresenter> create(Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider) {
    return new ExitPresenter_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(ExitPresenter instance) {
    // The four gets run in this order; a throw from any provider leaves the earlier fields
    // assigned and the later ones untouched.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectWebApi(ExitPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ExitPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ExitPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * A null imService is stored as it is; nothing here rejects it.
   */
  public static void injectImService(ExitPresenter instance, IImService imService) {
    instance.imService = imService;
  }
}
