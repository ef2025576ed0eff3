/*
 * Supplies five services to a RandomMatchPresenter: login, suggest, IM, OSS and web API. Each is
 * read from its own stored Provider during injectMembers and written straight into the field of
 * the same name. Building the injector does no lookups. Every injectMembers call repeats all five
 * get() calls, so a presenter injected twice has each field replaced. The static inject methods
 * are single-field writes that work without a provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes to RandomMatchPresenter fields without setters, so renaming or hiding any of those five
 * fields breaks the matching static method below.
 */
public final class RandomMatchPresenter_MembersInjector implements MembersInjector<RandomMatchPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * The parameter order is login, suggest, IM, OSS, web API, and create must pass the providers in
   * that same order.
   */
  public RandomMatchPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider, Provider<ISuggestService> suggestServiceProvider, Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<RandomMatchPresenter> create(Provider<ILoginService> loginServiceProvider, Provider<ISuggestService> suggestServiceProvider, Provider<IImService> imServiceProvider, Provider<IOssService> ossServiceProvider, Provider<WebApi> webApiProvider) {
    return new RandomMatchPresenter_MembersInjector(loginServiceProvider, suggestServiceProvider, imServiceProvider, ossServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(RandomMatchPresenter instance) {
    // If suggestServiceProvider.get() throws, loginService has already been replaced and the
    // remaining three fields are left unchanged.
    injectLoginService(instance, loginServiceProvider.get());
    injectSuggestService(instance, suggestServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectLoginService(RandomMatchPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectSuggestService(RandomMatchPresenter instance, ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectImService(RandomMatchPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(RandomMatchPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(RandomMatchPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
