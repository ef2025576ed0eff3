/*
 * Fills the login, WebApi, OSS and WeChat service fields of a CertifyPresenter that already
 * exists. The constructor, or create, only stores four javax.inject Providers, and nothing is
 * resolved at that point. Resolution waits for injectMembers, which calls each Provider's get and
 * hands the value to a matching static setter that writes the field directly.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can pass in an instance built elsewhere and
 * have its fields filled after construction.
 */
public final class CertifyPresenter_MembersInjector implements MembersInjector<CertifyPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  public CertifyPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<CertifyPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<IWxService> wxServiceProvider) {
    return new CertifyPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider, wxServiceProvider);
  }

  @Override
  public void injectMembers(CertifyPresenter instance) {
    // Values are fetched and assigned one at a time in this order. If a get throws, the fields set
    // before it keep their new values and the rest stay as they were.
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
  }

  /**
   * Static, so a caller holding a ready value can set this one field without a Provider. The field
   * must be reachable from this package for the direct assignment to compile.
   */
  public static void injectLoginService(CertifyPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(CertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(CertifyPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWxService(CertifyPresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
