/*
 * Fills the five dependency fields of a PlazaFragment from Dagger providers. A caller builds the
 * injector once, through create or the constructor, with one provider per field. It then calls
 * injectMembers on each fragment instance, which asks every provider for a value at that moment.
 * The static inject methods set one field from a value the caller already holds and skip the
 * providers.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IPlazaPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlazaFragment_MembersInjector implements MembersInjector<PlazaFragment> {
  /**
   * Providers are stored as given with no null check; a null one fails with a NullPointerException
   * only when injectMembers calls get on it.
   */
  private final Provider<IPlazaPresenter> plazaPresenterProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public PlazaFragment_MembersInjector(
      Provider<IPlazaPresenter> plazaPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.plazaPresenterProvider = plazaPresenterProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<PlazaFragment> create(
      Provider<IPlazaPresenter> plazaPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new PlazaFragment_MembersInjector(
        plazaPresenterProvider,
        checkServiceProvider,
        routerServiceProvider,
        loginServiceProvider,
        imServiceProvider);
  }

  /**
   * Fields are assigned in a fixed order, presenter first and IM service last. If one provider's
   * get throws, the fields before it are already set and the ones after it keep their old values.
   * Each call overwrites all five fields, so injecting the same fragment twice queries every
   * provider again.
   */
  @Override
  public void injectMembers(PlazaFragment instance) {
    instance.plazaPresenter = plazaPresenterProvider.get();
    instance.checkService = checkServiceProvider.get();
    instance.routerService = routerServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.imService = imServiceProvider.get();
  }

  /**
   * Writes the field directly, so the field must not be private to PlazaFragment.
   */
  public static void injectPlazaPresenter(
      PlazaFragment instance, IPlazaPresenter plazaPresenter) {
    instance.plazaPresenter = plazaPresenter;
  }

  public static void injectCheckService(
      PlazaFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(
      PlazaFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      PlazaFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(
      PlazaFragment instance, IImService imService) {
    instance.imService = imService;
  }
}
