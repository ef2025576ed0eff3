/*
 * Fills a VideoPlayActivity's router service, video-play presenter, check service and login
 * service, one static setter per field, each a bare assignment without null checks. injectMembers
 * does not touch the instance, so only these four setters populate it, in any order.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IVideoPlayPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class VideoPlayActivityInjector implements MembersInjector<VideoPlayActivity> {

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(VideoPlayActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setVideoPlayPresenter(VideoPlayActivity instance,
      IVideoPlayPresenter videoPlayPresenter) {
    instance.videoPlayPresenter = videoPlayPresenter;
  }

  public static void setCheckService(VideoPlayActivity instance, ICheckService checkService) {
    // A later call replaces the check service set by an earlier one.
    instance.checkService = checkService;
  }

  public static void setLoginService(VideoPlayActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
