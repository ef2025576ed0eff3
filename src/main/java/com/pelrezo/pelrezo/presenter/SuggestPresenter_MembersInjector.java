/*
 * Injects five dependencies into a SuggestPresenter: the login, ISuggestService, IM and OSS
 * services and the web API. The TodayFatePresenter injector wires the same five in the same order.
 * injectMembers resolves each of the five providers once per call and writes the result into the
 * presenter's field, replacing any earlier value. Each static inject method writes one field from
 * a value the caller holds.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestPresenter_MembersInjector implements MembersInjector<SuggestPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  /**
   * Stores the providers without calling them, so construction cannot fail on a provider's get.
   */
  public SuggestPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<ISuggestService> suggestServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<SuggestPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<ISuggestService> suggestServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new SuggestPresenter_MembersInjector(
        loginServiceProvider,
        suggestServiceProvider,
        imServiceProvider,
        webApiProvider,
        ossServiceProvider);
  }

  /**
   * Runs login, suggest, IM, web API, then OSS; if the IM provider throws, loginService and
   * suggestService are already set while webApi and ossService keep their prior values.
   */
  @Override
  public void injectMembers(SuggestPresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.suggestService = suggestServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.ossService = ossServiceProvider.get();
  }

  public static void injectLoginService(
      SuggestPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectSuggestService(
      SuggestPresenter instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectImService(
      SuggestPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(
      SuggestPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Sets ossService from a value already in hand, with no provider call.
   */
  public static void injectOssService(
      SuggestPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
