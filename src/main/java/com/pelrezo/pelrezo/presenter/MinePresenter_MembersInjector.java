/*
 * Fills the imService, ossService, loginService, wxService and webApi fields of a MinePresenter.
 * The providers given to the constructor or create are kept in final fields. injectMembers
 * resolves each one with get and passes the value to a static setter that assigns the presenter's
 * field. The presenter's fields must be reachable from this package for those direct assignments
 * to compile.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<IImService> imServiceProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public MinePresenter_MembersInjector(Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<IImService> imServiceProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<IWxService> wxServiceProvider, Provider<WebApi> webApiProvider) {
    return new MinePresenter_MembersInjector(imServiceProvider, ossServiceProvider,
        loginServiceProvider, wxServiceProvider, webApiProvider);
  }

  /**
   * Values are requested in the order imService, ossService, loginService, wxService, webApi. An
   * exception from any get leaves the earlier fields already written and the later ones unchanged,
   * so the presenter can end up only partly filled.
   */
  @Override
  public void injectMembers(MinePresenter instance) {
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectImService(MinePresenter instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectOssService(MinePresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(MinePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Like the other setters, this one lets a caller supply a wxService directly. A null argument
   * simply clears the field.
   */
  public static void injectWxService(MinePresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }

  public static void injectWebApi(MinePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
