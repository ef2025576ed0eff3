/*
 * Fills five service fields of a ChargePresenter after it has been built. The Providers are kept
 * as given by the constructor, or by create, which only forwards to it. They are first read inside
 * injectMembers. Each value then goes through a static inject method that assigns one field of the
 * presenter directly, with no null check, so a Provider returning null leaves that field null.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IChargeService;
import com.pelrezo.interfaces.service.IDiamondService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargePresenter_MembersInjector implements MembersInjector<ChargePresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IDiamondService> diamondServiceProvider;

  private final Provider<IChargeService> chargeServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  /**
   * Only stores the Providers. Calling get here would resolve every dependency before any
   * presenter needs it.
   */
  public ChargePresenter_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IDiamondService> diamondServiceProvider,
      Provider<IChargeService> chargeServiceProvider, Provider<IWxService> wxServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.diamondServiceProvider = diamondServiceProvider;
    this.chargeServiceProvider = chargeServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<ChargePresenter> create(Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IDiamondService> diamondServiceProvider,
      Provider<IChargeService> chargeServiceProvider, Provider<IWxService> wxServiceProvider) {
    return new ChargePresenter_MembersInjector(webApiProvider, loginServiceProvider, diamondServiceProvider, chargeServiceProvider, wxServiceProvider);
  }

  @Override
  public void injectMembers(ChargePresenter instance) {
    // Resolution happens in this fixed order, starting with the WebApi. An exception from any get
    // stops the rest, so later fields stay unset while earlier ones are already assigned.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectDiamondService(instance, diamondServiceProvider.get());
    injectChargeService(instance, chargeServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
  }

  /**
   * A null instance makes this throw NullPointerException at the assignment. Callers must pass a
   * constructed presenter.
   */
  public static void injectWebApi(ChargePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ChargePresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectDiamondService(ChargePresenter instance,
      IDiamondService diamondService) {
    instance.diamondService = diamondService;
  }

  public static void injectChargeService(ChargePresenter instance,
      IChargeService chargeService) {
    instance.chargeService = chargeService;
  }

  public static void injectWxService(ChargePresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
