/*
 * Dagger MembersInjector that fills six dependency fields of a LoginCodeActivity from providers
 * held since construction. injectMembers calls get on each provider in a fixed order and passes
 * each value to a matching static setter, which can also be called on its own. The setters assign
 * the fields directly, so those fields must be reachable from this package.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.ILoginCodePresenter;
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.IImService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  /**
   * One provider per injected field; whether get returns a shared or a fresh instance depends on
   * the scope of the binding.
   */
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<ILoginCodePresenter> loginCodePresenterProvider;

  private final Provider<IAppVersionService> appVersionServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ILoginPhonePresenter> loginPhonePresenterProvider;

  public LoginCodeActivity_MembersInjector(Provider<IConfigService> configServiceProvider,
      Provider<ILoginCodePresenter> loginCodePresenterProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IRouterService> routerServiceProvider, Provider<IImService> imServiceProvider,
      Provider<ILoginPhonePresenter> loginPhonePresenterProvider) {
    this.configServiceProvider = configServiceProvider;
    this.loginCodePresenterProvider = loginCodePresenterProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginPhonePresenterProvider = loginPhonePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LoginCodeActivity> create(
      Provider<IConfigService> configServiceProvider,
      Provider<ILoginCodePresenter> loginCodePresenterProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IRouterService> routerServiceProvider, Provider<IImService> imServiceProvider,
      Provider<ILoginPhonePresenter> loginPhonePresenterProvider) {
    return new LoginCodeActivity_MembersInjector(configServiceProvider, loginCodePresenterProvider, appVersionServiceProvider, routerServiceProvider, imServiceProvider, loginPhonePresenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    injectConfigService(instance, configServiceProvider.get());
    injectLoginCodePresenter(instance, loginCodePresenterProvider.get());
    injectAppVersionService(instance, appVersionServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginPhonePresenter(instance, loginPhonePresenterProvider.get());
  }

  /**
   * Plain field write with no null check, so a null from a provider is stored as it is.
   */
  public static void injectConfigService(LoginCodeActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectLoginCodePresenter(LoginCodeActivity instance,
      ILoginCodePresenter loginCodePresenter) {
    instance.loginCodePresenter = loginCodePresenter;
  }

  public static void injectAppVersionService(LoginCodeActivity instance,
      IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void injectRouterService(LoginCodeActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectImService(LoginCodeActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginPhonePresenter(LoginCodeActivity instance,
      ILoginPhonePresenter loginPhonePresenter) {
    instance.loginPhonePresenter = loginPhonePresenter;
  }
}
