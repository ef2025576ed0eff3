/*
 * Sets the wxService field of a WXEntryActivity: injectMembers() pulls one IWxService from the
 * provider given to create() and assigns it through the static injectWxService().
 */
package com.milavia.rban.wxapi;

import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<IWxService> wxServiceProvider;

  public WXEntryActivity_MembersInjector(Provider<IWxService> wxServiceProvider) {
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<IWxService> wxServiceProvider) {
    return new WXEntryActivity_MembersInjector(wxServiceProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    injectWxService(instance, wxServiceProvider.get());
  }

  /**
   * Usable with an already obtained service; it only assigns the field and does no null check.
   */
  public static void injectWxService(WXEntryActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
