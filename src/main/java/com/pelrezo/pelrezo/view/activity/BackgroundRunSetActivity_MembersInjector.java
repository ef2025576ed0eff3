/*
 * Fills three fields of a BackgroundRunSetActivity: its background-run-set presenter, login
 * service and check service. The constructor and create both keep the three providers in the same
 * order. injectMembers asks each provider in turn and passes the result to a static setter that
 * writes the activity field. The setters are public, so a single field can be set without the
 * others.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IBackgroundRunSetPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundRunSetActivity_MembersInjector implements MembersInjector<BackgroundRunSetActivity> {
  /**
   * Only the provider is kept; its value is fetched at each injectMembers call, not when this
   * object is built.
   */
  private final Provider<IBackgroundRunSetPresenter> backgroundRunSetPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  public BackgroundRunSetActivity_MembersInjector(
      Provider<IBackgroundRunSetPresenter> backgroundRunSetPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.backgroundRunSetPresenterProvider = backgroundRunSetPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<BackgroundRunSetActivity> create(
      Provider<IBackgroundRunSetPresenter> backgroundRunSetPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new BackgroundRunSetActivity_MembersInjector(backgroundRunSetPresenterProvider, loginServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(BackgroundRunSetActivity instance) {
    // Order is presenter, login, then check; if an earlier get throws, the later services are
    // never assigned.
    injectBackgroundRunSetPresenter(instance, backgroundRunSetPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectBackgroundRunSetPresenter(BackgroundRunSetActivity instance,
      IBackgroundRunSetPresenter backgroundRunSetPresenter) {
    instance.backgroundRunSetPresenter = backgroundRunSetPresenter;
  }

  public static void injectLoginService(BackgroundRunSetActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(BackgroundRunSetActivity instance,
      ICheckService checkService) {
    // Assigns as given, so a null from the provider ends up in the field.
    instance.checkService = checkService;
  }
}
