package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IShortVideoPresenter;

import com.pelrezo.interfaces.base.IConfigService;
import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

/**
 * IConfigService, IRouterService and the presenter are set separately. configService is the concrete
 * config.ConfigService type, so any replacement must be that class or a subclass.
 */
public final class ShortVideoActivityInjector implements MembersInjector<ShortVideoActivity> {
  @Override
  public void injectMembers(ShortVideoActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectConfigService(ShortVideoActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectRouterService(ShortVideoActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectShortVideoPresenter(ShortVideoActivity instance,
      IShortVideoPresenter shortVideoPresenter) {
    instance.shortVideoPresenter = shortVideoPresenter;
  }
}
