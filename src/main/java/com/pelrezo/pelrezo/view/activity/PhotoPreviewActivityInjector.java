/*
 * Supplies PhotoPreviewActivity with a check service, an IImService, a login service, its
 * presenter and a router service, writing each straight into a field through its own static
 * method. The setters are independent and unchecked, and injectMembers fills none of the five
 * fields.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IPhotoPreviewPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class PhotoPreviewActivityInjector implements MembersInjector<PhotoPreviewActivity> {
  @Override
  public void injectMembers(PhotoPreviewActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(PhotoPreviewActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectImService(PhotoPreviewActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(PhotoPreviewActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * The argument is stored as is, so passing null here leaves photoPreviewPresenter null.
   */
  public static void injectPhotoPreviewPresenter(PhotoPreviewActivity instance,
      IPhotoPreviewPresenter photoPreviewPresenter) {
    instance.photoPreviewPresenter = photoPreviewPresenter;
  }

  /**
   * If this is called twice, only the second router is kept.
   */
  public static void injectRouterService(PhotoPreviewActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}
