package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

/**
 * injectMembers does nothing, so setRouterService is the only way this class sets routerService.
 */
public final class GuideActivityInjector implements MembersInjector<GuideActivity> {

  @Override
  public void injectMembers(GuideActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(GuideActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}
