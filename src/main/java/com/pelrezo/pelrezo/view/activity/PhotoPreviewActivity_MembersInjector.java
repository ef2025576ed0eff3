/*
 * Fills the five dependency fields of a PhotoPreviewActivity: a router service, its photo-preview
 * presenter, and login, check and IM services. The constructor or the static create factory
 * captures one javax.inject Provider per dependency. Each injectMembers call then pulls a value
 * from every provider and hands it to the matching static setter, which writes it straight into
 * the activity's field. The static setters also let a caller assign a single field without going
 * through a provider.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IPhotoPreviewPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPreviewActivity_MembersInjector implements MembersInjector<PhotoPreviewActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IPhotoPreviewPresenter> photoPreviewPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IImService> imServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only when injectMembers calls its get().
   */
  public PhotoPreviewActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<IPhotoPreviewPresenter> photoPreviewPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.photoPreviewPresenterProvider = photoPreviewPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<PhotoPreviewActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<IPhotoPreviewPresenter> photoPreviewPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new PhotoPreviewActivity_MembersInjector(
        routerServiceProvider,
        photoPreviewPresenterProvider,
        loginServiceProvider,
        checkServiceProvider,
        imServiceProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether two activities share an instance
   * depends on each provider's own scoping. Fields are set in the listed order; if a get() throws,
   * the fields before it stay assigned and the rest keep their old values.
   */
  @Override
  public void injectMembers(PhotoPreviewActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectPhotoPreviewPresenter(instance, photoPreviewPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible from this package; a null
   * value is stored as is.
   */
  public static void injectRouterService(
      PhotoPreviewActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectPhotoPreviewPresenter(
      PhotoPreviewActivity instance, IPhotoPreviewPresenter photoPreviewPresenter) {
    instance.photoPreviewPresenter = photoPreviewPresenter;
  }

  public static void injectLoginService(
      PhotoPreviewActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(
      PhotoPreviewActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectImService(
      PhotoPreviewActivity instance, IImService imService) {
    instance.imService = imService;
  }
}
