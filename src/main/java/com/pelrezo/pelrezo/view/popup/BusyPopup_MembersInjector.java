/*
 * Sets the presenter, WebApi and login-service fields of a BusyPopup from three Dagger providers
 * captured when the injector is built. injectMembers takes one value from each provider per popup
 * it is given. The static methods assign one field from a value the caller supplies.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.IBusyPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusyPopup_MembersInjector implements MembersInjector<BusyPopup> {
  private final Provider<IBusyPresenter> busyPresenterProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public BusyPopup_MembersInjector(
      Provider<IBusyPresenter> busyPresenterProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.busyPresenterProvider = busyPresenterProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<BusyPopup> create(
      Provider<IBusyPresenter> busyPresenterProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new BusyPopup_MembersInjector(
        busyPresenterProvider, webApiProvider, loginServiceProvider);
  }

  /**
   * Order is presenter, WebApi, login service. A failing get leaves the later fields unchanged
   * while the earlier ones are already replaced.
   */
  @Override
  public void injectMembers(BusyPopup instance) {
    instance.busyPresenter = busyPresenterProvider.get();
    instance.webApi = webApiProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  public static void injectBusyPresenter(
      BusyPopup instance, IBusyPresenter busyPresenter) {
    instance.busyPresenter = busyPresenter;
  }

  /**
   * Assigns the field directly, so BusyPopup must expose webApi to this package.
   */
  public static void injectWebApi(BusyPopup instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      BusyPopup instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
