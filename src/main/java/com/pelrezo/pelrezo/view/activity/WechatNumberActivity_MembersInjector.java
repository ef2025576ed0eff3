/*
 * Sets the one presenter field of a WechatNumberActivity from a single provider, as a Dagger
 * MembersInjector: injectMembers calls get and hands the value to a public static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWechatNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatNumberActivity_MembersInjector implements MembersInjector<WechatNumberActivity> {
  private final Provider<IWechatNumberPresenter> wechatNumberPresenterProvider;

  public WechatNumberActivity_MembersInjector(
      Provider<IWechatNumberPresenter> wechatNumberPresenterProvider) {
    this.wechatNumberPresenterProvider = wechatNumberPresenterProvider;
  }

  public static MembersInjector<WechatNumberActivity> create(
      Provider<IWechatNumberPresenter> wechatNumberPresenterProvider) {
    return new WechatNumberActivity_MembersInjector(wechatNumberPresenterProvider);
  }

  @Override
  public void injectMembers(WechatNumberActivity instance) {
    // get runs on every call, so injecting twice may assign two different presenter objects,
    // depending on the provider.
    injectWechatNumberPresenter(instance, wechatNumberPresenterProvider.get());
  }

  public static void injectWechatNumberPresenter(WechatNumberActivity instance,
      IWechatNumberPresenter wechatNumberPresenter) {
    instance.wechatNumberPresenter = wechatNumberPresenter;
  }
}
