/*
 * Injects four service fields of a PhotoPreviewsActivity: routerService, loginService,
 * checkService and imService. The constructor and create capture one provider per field in that
 * positional order and perform no lookups. injectMembers later resolves each provider with get()
 * and assigns the fields in the same sequence. The four static inject methods each write a single
 * field from a caller-supplied value and can be used instead of, or after, injectMembers to swap
 * one dependency.
 */
package com.pelrezo.pelrezo.view.widget;

import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

public final class PhotoPreviewsActivity_MembersInjector
    implements MembersInjector<PhotoPreviewsActivity> {
  private final Provider<IRouterService> routerServiceProvider2;

  private final Provider<ILoginService> loginServiceProvider3;

  private final Provider<ICheckService> checkServiceProvider4;

  private final Provider<IImService> imServiceProvider5;

  public PhotoPreviewsActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider2,
      Provider<ILoginService> loginServiceProvider3,
      Provider<ICheckService> checkServiceProvider4,
      Provider<IImService> imServiceProvider5) {
    this.routerServiceProvider2 = routerServiceProvider2;
    this.loginServiceProvider3 = loginServiceProvider3;
    this.checkServiceProvider4 = checkServiceProvider4;
    this.imServiceProvider5 = imServiceProvider5;
  }

  public static MembersInjector<PhotoPreviewsActivity> create(
      Provider<IRouterService> routerServiceProvider2,
      Provider<ILoginService> loginServiceProvider3,
      Provider<ICheckService> checkServiceProvider4,
      Provider<IImService> imServiceProvider5) {
    return new PhotoPreviewsActivity_MembersInjector(
        routerServiceProvider2, loginServiceProvider3, checkServiceProvider4, imServiceProvider5);
  }

  @Override
  public void injectMembers(PhotoPreviewsActivity instance) {
    instance.routerService = routerServiceProvider2.get();
    instance.loginService = loginServiceProvider3.get();
    instance.checkService = checkServiceProvider4.get();
    instance.imService = imServiceProvider5.get();
  }

  public static void injectRouterService(
      PhotoPreviewsActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      PhotoPreviewsActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(
      PhotoPreviewsActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * Same pattern as the other setters: no provider, no null check, one field.
   */
  public static void injectImService(
      PhotoPreviewsActivity instance, IImService imService) {
    instance.imService = imService;
  }
}
