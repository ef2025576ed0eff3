package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IEarningDetailPresenter;

import dagger.MembersInjector;
import router.RouterService;

/**
 * Both setters each write a single field of EarningDetailActivity, so neither depends on the other
 * having run first.
 */
public final class EarningDetailActivityInjector implements MembersInjector<EarningDetailActivity> {
  public static void injectEarningDetailPresenter(EarningDetailActivity instance,
      IEarningDetailPresenter earningDetailPresenter) {
    instance.earningDetailPresenter = earningDetailPresenter;
  }

  public static void injectRouterService(EarningDetailActivity instance,
      RouterService routerService) {
    instance.routerService = routerService;
  }
}
