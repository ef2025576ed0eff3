/*
 * Gives a RecommendPresenter its suggest, login, OSS, IM and web API services. Each value is taken
 * from its own Provider when injectMembers runs and assigned straight to the presenter field of
 * the same name. Construction and create only keep the providers, so nothing is fetched up front.
 * Every injection repeats all five get() calls and overwrites the fields. The static inject
 * methods are single-field writes that can be used on their own.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPresenter_MembersInjector implements MembersInjector<RecommendPresenter> {
  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * The order of the providers is suggest, login, OSS, IM, web API; swapping two arguments of the
   * same type would compile but swapping different types would not.
   */
  public RecommendPresenter_MembersInjector(
      Provider<ISuggestService> suggestServiceProvider, Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    this.suggestServiceProvider = suggestServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<RecommendPresenter> create(Provider<ISuggestService> suggestServiceProvider, Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    return new RecommendPresenter_MembersInjector(suggestServiceProvider, loginServiceProvider, ossServiceProvider, imServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {
    // Five get() calls per injection, suggestService first. If the IM provider throws, suggest,
    // login and OSS are already set, while imService and webApi are left unchanged.
    injectSuggestService(instance, suggestServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * Direct assignment with no check, so passing null simply clears the field.
   */
  public static void injectSuggestService(RecommendPresenter instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectLoginService(RecommendPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(RecommendPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(RecommendPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(RecommendPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
