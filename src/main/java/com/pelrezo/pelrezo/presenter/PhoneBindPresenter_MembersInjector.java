/*
 * Assigns five service fields of a PhoneBindPresenter from five stored Provider objects.
 * injectMembers calls get() on each provider once, in declaration order from imService to webApi,
 * and hands each value to a static setter that writes the field. Because the setters are static
 * and take the instance as an argument, a caller holding ready values can set fields without
 * building this injector at all.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields of PhoneBindPresenter are written directly, so they must remain accessible from this
 * package for these assignments to work.
 */
public final class PhoneBindPresenter_MembersInjector implements MembersInjector<PhoneBindPresenter> {
  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public PhoneBindPresenter_MembersInjector(
      Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider, Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<PhoneBindPresenter> create(Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider, Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    return new PhoneBindPresenter_MembersInjector(imServiceProvider, ossServiceProvider, loginServiceProvider, wxServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(PhoneBindPresenter instance) {
    // A get() that throws stops the sequence there: imService and any fields before the failing
    // one are already set, and the later fields keep their previous values.
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * Overwrites whatever the field held before; calling injectMembers twice replaces all five
   * fields with fresh get() results.
   */
  public static void injectImService(PhoneBindPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(PhoneBindPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(PhoneBindPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWxService(PhoneBindPresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  public static void injectWebApi(PhoneBindPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
