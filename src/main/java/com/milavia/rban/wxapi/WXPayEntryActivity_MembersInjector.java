/*
 * Fills WXPayEntryActivity.wxService: the injector holds a Provider<IWxService>, and each
 * injectMembers() call asks it for a service and writes that into the activity via
 * injectWxService().
 */
package com.milavia.rban.wxapi;

import com.pelrezo.interfaces.service.IWxService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<IWxService> wxServiceProvider;

  public WXPayEntryActivity_MembersInjector(Provider<IWxService> wxServiceProvider) {
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<IWxService> wxServiceProvider) {
    return new WXPayEntryActivity_MembersInjector(wxServiceProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // The provider is queried on every injection, so two activities share a service only if the
    // provider returns the same object.
    injectWxService(instance, wxServiceProvider.get());
  }

  public static void injectWxService(WXPayEntryActivity instance, IWxService wxService) {
    instance.wxService = wxService;
  }
}
