/*
 * Sets the router service, video play presenter, login service and check service fields of a
 * VideoPlayActivity, acting as a Dagger MembersInjector. The four providers are captured at
 * construction, either directly or through create. They are read only when injectMembers runs,
 * which calls get on each provider once and routes every result through a public static setter.
 * Because each setter writes a single field, callers can inject one dependency without the others.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IVideoPlayPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call obtains its own get result;
   * this is how repeated injection onto a new activity instance receives values.
   */
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IVideoPlayPresenter> videoPlayPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  public VideoPlayActivity_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IVideoPlayPresenter> videoPlayPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.videoPlayPresenterProvider = videoPlayPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<IVideoPlayPresenter> videoPlayPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new VideoPlayActivity_MembersInjector(
        routerServiceProvider,
        videoPlayPresenterProvider,
        loginServiceProvider,
        checkServiceProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // Order here follows the constructor's parameter order; if any get throws, the remaining
    // fields are left as they were.
    injectRouterService(instance, routerServiceProvider.get());
    injectVideoPlayPresenter(instance, videoPlayPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectRouterService(VideoPlayActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectVideoPlayPresenter(VideoPlayActivity instance,
      IVideoPlayPresenter videoPlayPresenter) {
    instance.videoPlayPresenter = videoPlayPresenter;
  }

  public static void injectLoginService(VideoPlayActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(VideoPlayActivity instance, ICheckService checkService) {
    // Direct assignment with no null handling: a null value is stored, and a null instance raises
    // a NullPointerException.
    instance.checkService = checkService;
  }
}
