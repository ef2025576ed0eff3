/*
 * Fills five fields of an already built WithdrawalPresenter: imService, ossService, loginService,
 * wxService and webApi, through Dagger's MembersInjector contract. One final provider per field is
 * stored at construction. Each injectMembers call reads every provider once, in that order, and
 * passes the result to a static setter that assigns the field directly. The static setters also
 * work on their own when a caller already has the value.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalPresenter_MembersInjector implements MembersInjector<WithdrawalPresenter> {
  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public WithdrawalPresenter_MembersInjector(Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  /**
   * The five providers all have distinct type arguments, so a wrong argument order is a compile
   * error rather than a silent mix-up.
   */
  public static MembersInjector<WithdrawalPresenter> create(Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    return new WithdrawalPresenter_MembersInjector(imServiceProvider, ossServiceProvider, loginServiceProvider, wxServiceProvider, webApiProvider);
  }

  @Override
  public void injectMembers(WithdrawalPresenter instance) {
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectImService(WithdrawalPresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(WithdrawalPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(WithdrawalPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWxService(WithdrawalPresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  /**
   * Unchecked assignment, so null is stored as is.
   */
  public static void injectWebApi(WithdrawalPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
