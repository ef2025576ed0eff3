/*
 * Populates an InfoEntryPresenter with its five dependencies (login, OSS, IM, WebApi and config
 * service) through Dagger's MembersInjector. The constructor or create captures one Provider per
 * dependency without resolving anything. injectMembers then takes one value from each Provider and
 * writes it into the presenter's field of the same name. Each static inject method instead sets a
 * single field from an object the caller passes in, which lets one dependency be replaced without
 * touching the others. All assignments reach the presenter's fields directly, so those fields must
 * remain visible within this package.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoEntryPresenter_MembersInjector implements MembersInjector<InfoEntryPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IConfigService> configServiceProvider;

  public InfoEntryPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IConfigService> configServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Forwards all five providers positionally to the constructor. Keeping the same order matters,
   * but because every Provider type is distinct, a swap would be caught at compile time.
   */
  public static MembersInjector<InfoEntryPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IConfigService> configServiceProvider) {
    return new InfoEntryPresenter_MembersInjector(
        loginServiceProvider,
        ossServiceProvider,
        imServiceProvider,
        webApiProvider,
        configServiceProvider);
  }

  @Override
  public void injectMembers(InfoEntryPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.configService = configServiceProvider.get();
  }

  public static void injectLoginService(
      InfoEntryPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(
      InfoEntryPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * Sets only imService and leaves the other four fields untouched.
   */
  public static void injectImService(
      InfoEntryPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(InfoEntryPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectConfigService(
      InfoEntryPresenter instance, IConfigService configService) {
    instance.configService = configService;
  }
}
