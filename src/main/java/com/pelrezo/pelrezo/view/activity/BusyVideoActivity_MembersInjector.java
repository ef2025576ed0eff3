/*
 * Fills a BusyVideoActivity with its video-busy presenter, IM service and login service.
 * injectMembers pulls one value from each stored provider, in that order, and writes it through a
 * static setter to the matching activity field. The setters are also public for single-field use.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IVideoBusyPresenter;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusyVideoActivity_MembersInjector implements MembersInjector<BusyVideoActivity> {
  /**
   * Providers are held instead of values, so each injection fetches new results, subject to the
   * binding's scope.
   */
  private final Provider<IVideoBusyPresenter> videoBusyPresenterProvider;

  private final Provider<IImService> imServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public BusyVideoActivity_MembersInjector(
      Provider<IVideoBusyPresenter> videoBusyPresenterProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.videoBusyPresenterProvider = videoBusyPresenterProvider;
    this.imServiceProvider = imServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<BusyVideoActivity> create(
      Provider<IVideoBusyPresenter> videoBusyPresenterProvider,
      Provider<IImService> imServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new BusyVideoActivity_MembersInjector(videoBusyPresenterProvider, imServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(BusyVideoActivity instance) {
    // Assignment follows this order, so a throwing get leaves every later field unset.
    injectVideoBusyPresenter(instance, videoBusyPresenterProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectVideoBusyPresenter(BusyVideoActivity instance,
      IVideoBusyPresenter videoBusyPresenter) {
    instance.videoBusyPresenter = videoBusyPresenter;
  }

  public static void injectImService(BusyVideoActivity instance, IImService imService) {
    // Stores the IM service as given; a null is kept unchanged.
    instance.imService = imService;
  }

  public static void injectLoginService(BusyVideoActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
