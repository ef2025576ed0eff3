/*
 * Fills the service fields of an already-built PayPresenter by taking one value from each of five
 * stored Provider objects and writing it straight into the matching field. The constructor and
 * create only store the providers. No get() runs until injectMembers is called, so the injector
 * can exist before the services it hands out are ready. Each static inject method sets a single
 * field from a value the caller already holds, with no provider involved.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.IChargeService;
import com.pelrezo.interfaces.service.IDiamondService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class writes directly to fields of PayPresenter, so those fields must stay visible within
 * this package; making one private would stop the static inject methods from compiling.
 */
public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IDiamondService> diamondServiceProvider;

  private final Provider<IChargeService> chargeServiceProvider;

  private final Provider<IWxService> wxServiceProvider;

  public PayPresenter_MembersInjector(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider, Provider<IDiamondService> diamondServiceProvider, Provider<IChargeService> chargeServiceProvider, Provider<IWxService> wxServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.diamondServiceProvider = diamondServiceProvider;
    this.chargeServiceProvider = chargeServiceProvider;
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<PayPresenter> create(Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider, Provider<IDiamondService> diamondServiceProvider, Provider<IChargeService> chargeServiceProvider, Provider<IWxService> wxServiceProvider) {
    return new PayPresenter_MembersInjector(webApiProvider, loginServiceProvider, diamondServiceProvider, chargeServiceProvider, wxServiceProvider);
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // One injectMembers call makes five get() calls, one per provider, in this order. If a get()
    // throws, the fields assigned above it keep their new values and the rest stay as they were.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectDiamondService(instance, diamondServiceProvider.get());
    injectChargeService(instance, chargeServiceProvider.get());
    injectWxService(instance, wxServiceProvider.get());
  }

  public static void injectWebApi(PayPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(PayPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectDiamondService(PayPresenter instance, IDiamondService diamondService) {
    instance.diamondService = diamondService;
  }

  public static void injectChargeService(PayPresenter instance, IChargeService chargeService) {
    instance.chargeService = chargeService;
  }

  public static void injectWxService(PayPresenter instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
