package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import router.RouterService;

/**
 * Only routerService is set, through setRouterService; injectMembers does nothing.
 */
public final class CertifyTipActivityInjector implements MembersInjector<CertifyTipActivity> {

  @Override
  public void injectMembers(CertifyTipActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(CertifyTipActivity instance, RouterService routerService) {
    instance.routerService = routerService;
  }
}
