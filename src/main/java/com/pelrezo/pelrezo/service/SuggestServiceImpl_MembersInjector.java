/*
 * Sets the web API, login, OSS and IM service fields of an existing SuggestServiceImpl under
 * Dagger's MembersInjector contract. The constructor and create store one Provider per dependency.
 * Later, injectMembers resolves each provider and delegates to a static setter that assigns the
 * field on the given instance. A caller that already has a value can use the static setters to
 * assign one field directly.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestServiceImpl_MembersInjector implements MembersInjector<SuggestServiceImpl> {
  /**
   * Only the providers are kept, so values are resolved at injection time, not when the injector
   * is built.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public SuggestServiceImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<SuggestServiceImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new SuggestServiceImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(SuggestServiceImpl instance) {
    // Values are resolved in the order of these calls. An exception from one provider stops the
    // remaining assignments.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectWebApi(SuggestServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SuggestServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(SuggestServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(SuggestServiceImpl instance, IImService imService) {
    instance.imService = imService;
  }
}
