/*
 * Sets a MomentFragment's presenter and router service through two static setters that each assign
 * one field. No order is required, and injectMembers makes no writes.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMomentPresenter;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MomentFragmentInjector implements MembersInjector<MomentFragment> {

  @Override
  public void injectMembers(MomentFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setMomentPresenter(MomentFragment instance, IMomentPresenter momentPresenter) {
    // Any argument, null included, is stored unchanged.
    instance.momentPresenter = momentPresenter;
  }

  public static void setRouterService(MomentFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
