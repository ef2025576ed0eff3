/*
 * Gives a WechatNumberActivity its presenter through a single static setter that writes the field
 * directly; injectMembers leaves the instance unchanged, so that setter is the only way this class
 * fills it.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWechatNumberPresenter;

import dagger.MembersInjector;

public final class WechatNumberActivityInjector implements MembersInjector<WechatNumberActivity> {

  @Override
  public void injectMembers(WechatNumberActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setWechatNumberPresenter(WechatNumberActivity instance,
      IWechatNumberPresenter wechatNumberPresenter) {
    instance.wechatNumberPresenter = wechatNumberPresenter;
  }
}
