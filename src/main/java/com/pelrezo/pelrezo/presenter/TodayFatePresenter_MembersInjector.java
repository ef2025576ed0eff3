/*
 * Injects into a TodayFatePresenter the same five dependencies, in the same order, as the
 * SuggestPresenter injector: the login, ISuggestService, IM and OSS services and the web API. The
 * providers are kept at construction and resolved inside injectMembers, one get apiece per call,
 * with each result assigned to the presenter's field. The five static inject methods set one field
 * each without using any provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayFatePresenter_MembersInjector implements MembersInjector<TodayFatePresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  /**
   * No get call happens here, so building the injector never triggers a provider.
   */
  public TodayFatePresenter_MembersInjector(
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

  public static MembersInjector<TodayFatePresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<ISuggestService> suggestServiceProvider,
      Provider<IImService> imServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new TodayFatePresenter_MembersInjector(
        loginServiceProvider,
        suggestServiceProvider,
        imServiceProvider,
        webApiProvider,
        ossServiceProvider);
  }

  /**
   * Fields are replaced one by one in the order below; if suggestServiceProvider throws, only
   * loginService has changed. Injecting three presenters makes fifteen get calls, three per
   * provider.
   */
  @Override
  public void injectMembers(TodayFatePresenter instance) {
    instance.loginService = loginServiceProvider.get();
    instance.suggestService = suggestServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.ossService = ossServiceProvider.get();
  }

  public static void injectLoginService(
      TodayFatePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Writes suggestService only; the other four fields are left alone.
   */
  public static void injectSuggestService(
      TodayFatePresenter instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectImService(
      TodayFatePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(
      TodayFatePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Writes ossService from a ready value, skipping ossServiceProvider.
   */
  public static void injectOssService(
      TodayFatePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
