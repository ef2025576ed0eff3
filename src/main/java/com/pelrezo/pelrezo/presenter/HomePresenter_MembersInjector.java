/*
 * Fills the six service fields of a HomePresenter: suggestion, popup, login, OSS, IM and web API,
 * the widest set of dependencies among these injectors. The constructor and create keep the six
 * providers as given. injectMembers resolves each provider once, in declaration order, and hands
 * the value to a static setter that assigns the field of the same name. The static setters can
 * also be called one at a time to set a single dependency without any provider.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IPopupService;
import com.pelrezo.interfaces.service.ISuggestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<ISuggestService> suggestServiceProvider;

  private final Provider<IPopupService> popupServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Stores the six providers without calling get on any of them, so building the injector resolves
   * nothing.
   */
  public HomePresenter_MembersInjector(Provider<ISuggestService> suggestServiceProvider, Provider<IPopupService> popupServiceProvider, Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    this.suggestServiceProvider = suggestServiceProvider;
    this.popupServiceProvider = popupServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<ISuggestService> suggestServiceProvider, Provider<IPopupService> popupServiceProvider, Provider<ILoginService> loginServiceProvider, Provider<IOssService> ossServiceProvider, Provider<IImService> imServiceProvider, Provider<WebApi> webApiProvider) {
    return new HomePresenter_MembersInjector(suggestServiceProvider, popupServiceProvider, loginServiceProvider, ossServiceProvider, imServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The suggestion and popup services are set first. If any get throws, every field before it is
    // already assigned and the rest keep their prior values; for example, a failure in the OSS
    // provider leaves imService and webApi untouched.
    injectSuggestService(instance, suggestServiceProvider.get());
    injectPopupService(instance, popupServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectSuggestService(HomePresenter instance,
      ISuggestService suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectPopupService(HomePresenter instance, IPopupService popupService) {
    instance.popupService = popupService;
  }

  public static void injectLoginService(HomePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(HomePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  /**
   * There is no null check, so a null IM service is stored as it is.
   */
  public static void injectImService(HomePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectWebApi(HomePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
