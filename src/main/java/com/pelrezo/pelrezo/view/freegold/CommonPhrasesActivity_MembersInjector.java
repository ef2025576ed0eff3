/*
 * Fills the one router-service field of a CommonPhrasesActivity, either from the provider captured
 * at construction when injectMembers runs or from a caller's value through injectRouterService.
 */
package com.pelrezo.pelrezo.view.freegold;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPhrasesActivity_MembersInjector implements MembersInjector<CommonPhrasesActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  public CommonPhrasesActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<CommonPhrasesActivity> create(
      Provider<IRouterService> routerServiceProvider) {
    return new CommonPhrasesActivity_MembersInjector(routerServiceProvider);
  }

  /**
   * Reads the provider on every call and overwrites any router service already on the activity.
   */
  @Override
  public void injectMembers(CommonPhrasesActivity instance) {
    instance.routerService = routerServiceProvider.get();
  }

  public static void injectRouterService(
      CommonPhrasesActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}
