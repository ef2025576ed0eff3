/*
 * Supplies a GiftPresenter with login, IM, OSS and web API services through Dagger's
 * MembersInjector contract. The four providers are captured at construction. Each injectMembers
 * call then obtains one value per provider in a fixed order and writes it into the presenter's
 * field of the same name through a static setter.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftPresenter_MembersInjector implements MembersInjector<GiftPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public GiftPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<GiftPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new GiftPresenter_MembersInjector(loginServiceProvider, imServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(GiftPresenter instance) {
    // Each presenter passed in triggers its own get calls, so injecting again re-reads every
    // provider and overwrites all four fields.
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * Static, so other code can set this single dependency directly without building providers; it
   * does no null check.
   */
  public static void injectLoginService(GiftPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(GiftPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(GiftPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * The web API is assigned last, so a failure in any earlier provider leaves webApi at its
   * previous value.
   */
  public static void injectWebApi(GiftPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
