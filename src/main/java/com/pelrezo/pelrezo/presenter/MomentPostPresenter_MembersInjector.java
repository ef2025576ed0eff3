/*
 * Fills a MomentPostPresenter's loginService, webApi, ossService and configService fields from
 * four Dagger providers. Construction only stores the providers. injectMembers later calls get on
 * each and passes the value to a static setter that assigns the field. Those setters write the
 * presenter's fields directly, so the fields cannot be private.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentPostPresenter_MembersInjector implements MembersInjector<MomentPostPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  public MomentPostPresenter_MembersInjector(Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssService> ossServiceProvider,
      Provider<IConfigService> configServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<MomentPostPresenter> create(
      Provider<ILoginService> loginServiceProvider, Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<IConfigService> configServiceProvider) {
    return new MomentPostPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider, configServiceProvider);
  }

  /**
   * Order is loginService, webApi, ossService, configService. A get that throws stops injection at
   * that point, leaving the fields before it set and the ones after it untouched.
   */
  @Override
  public void injectMembers(MomentPostPresenter instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectLoginService(MomentPostPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(MomentPostPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(MomentPostPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * configService comes from the IConfigService provider. As with the other setters, any value,
   * including null, is stored unchanged.
   */
  public static void injectConfigService(MomentPostPresenter instance,
      IConfigService configService) {
    instance.configService = configService;
  }
}
