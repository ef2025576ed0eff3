package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

/**
 * Only routerService is set, through setRouterService; injectMembers does nothing.
 */
public final class CertifyTipActivityInjector implements MembersInjector<CertifyTipActivity> {

  @Override
  public void injectMembers(CertifyTipActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(CertifyTipActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
