/*
 * Sets five fields on a CertifyActivity: certify presenter, router, login, config and WeChat
 * service. The providers come in at construction, through the constructor or create. injectMembers
 * then asks each provider once, in that order, and passes each value to a static setter that
 * writes the activity field directly. Each setter can also be called alone.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.ICertifyPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertifyActivity_MembersInjector implements MembersInjector<CertifyActivity> {
  /**
   * Only the provider is kept here; the presenter itself is fetched at each injectMembers call.
   */
  private final Provider<ICertifyPresenter> certifyPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * The config service type comes from a base package, unlike the other four providers, which come
   * from presenter, router and service packages.
   */
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  public CertifyActivity_MembersInjector(Provider<ICertifyPresenter> certifyPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    this.certifyPresenterProvider = certifyPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  /**
   * Same arguments and order as the constructor, with no checks of its own; a null provider
   * surfaces only when injectMembers calls get.
   */
  public static MembersInjector<CertifyActivity> create(
      Provider<ICertifyPresenter> certifyPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IWxService> wxServiceProvider) {
    return new CertifyActivity_MembersInjector(certifyPresenterProvider, routerServiceProvider, loginServiceProvider, configServiceProvider, wxServiceProvider);
  }

  @Override
  public void injectMembers(CertifyActivity instance) {
    // The five gets run one by one; if one throws, the fields after it keep their earlier values.
    injectCertifyPresenter(instance, certifyPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
  }

  public static void injectCertifyPresenter(CertifyActivity instance,
      ICertifyPresenter certifyPresenter) {
    instance.certifyPresenter = certifyPresenter;
  }

  public static void injectRouterService(CertifyActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(CertifyActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectConfigService(CertifyActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectWxService(CertifyActivity instance, IWxService wxService) {
    // Writes without a null check, so a null from the provider is stored as is.
    instance.wxService = wxService;
  }
}
