/*
 * Supplies the busyPresenter field of a BusyTipsPopup. The stored provider is asked for a value on
 * every injectMembers call, while injectBusyPresenter assigns a ready value with no provider
 * involved.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.presenter.IBusyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusyTipsPopup_MembersInjector implements MembersInjector<BusyTipsPopup> {
  private final Provider<IBusyPresenter> busyPresenterProvider2;

  public BusyTipsPopup_MembersInjector(Provider<IBusyPresenter> busyPresenterProvider2) {
    this.busyPresenterProvider2 = busyPresenterProvider2;
  }

  public static MembersInjector<BusyTipsPopup> create(
      Provider<IBusyPresenter> busyPresenterProvider2) {
    return new BusyTipsPopup_MembersInjector(busyPresenterProvider2);
  }

  @Override
  public void injectMembers(BusyTipsPopup instance) {
    instance.busyPresenter = busyPresenterProvider2.get();
  }

  public static void injectBusyPresenter(BusyTipsPopup popup, IBusyPresenter busyPresenter) {
    popup.busyPresenter = busyPresenter;
  }
}
