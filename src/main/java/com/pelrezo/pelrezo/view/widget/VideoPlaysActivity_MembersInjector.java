/*
 * Fills the routerService, loginService and checkService fields of a VideoPlaysActivity. Providers
 * are captured by position in the constructor and create, and resolved only when injectMembers
 * runs, one get() per field in that order. The static inject methods set one field each from a
 * value the caller provides, without consulting any provider.
 */
package com.pelrezo.pelrezo.view.widget;

import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class VideoPlaysActivity_MembersInjector implements MembersInjector<VideoPlaysActivity> {
  private final Provider<IRouterService> routerServiceProvider2;

  private final Provider<ILoginService> loginServiceProvider3;

  private final Provider<ICheckService> checkServiceProvider4;

  public VideoPlaysActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider2,
      Provider<ILoginService> loginServiceProvider3,
      Provider<ICheckService> checkServiceProvider4) {
    this.routerServiceProvider2 = routerServiceProvider2;
    this.loginServiceProvider3 = loginServiceProvider3;
    this.checkServiceProvider4 = checkServiceProvider4;
  }

  public static MembersInjector<VideoPlaysActivity> create(
      Provider<IRouterService> routerServiceProvider2,
      Provider<ILoginService> loginServiceProvider3,
      Provider<ICheckService> checkServiceProvider4) {
    return new VideoPlaysActivity_MembersInjector(
        routerServiceProvider2, loginServiceProvider3, checkServiceProvider4);
  }

  @Override
  public void injectMembers(VideoPlaysActivity instance) {
    instance.routerService = routerServiceProvider2.get();
    instance.loginService = loginServiceProvider3.get();
    instance.checkService = checkServiceProvider4.get();
  }

  /**
   * Replaces the router alone; loginService and checkService keep their current values.
   */
  public static void injectRouterService(
      VideoPlaysActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      VideoPlaysActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(
      VideoPlaysActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }
}
