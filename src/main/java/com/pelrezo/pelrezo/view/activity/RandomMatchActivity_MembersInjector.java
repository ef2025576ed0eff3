/*
 * Supplies a RandomMatchActivity with its random-match presenter, router service, login service
 * and IM service. The providers are captured once, through the constructor or create. Each
 * injectMembers call asks every provider for a value and assigns it to the activity's field
 * through a static setter of the same name.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IRandomPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomMatchActivity_MembersInjector implements MembersInjector<RandomMatchActivity> {
  private final Provider<IRandomPresenter> randomMatchPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IImService> imServiceProvider;

  public RandomMatchActivity_MembersInjector(
      Provider<IRandomPresenter> randomMatchPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    this.randomMatchPresenterProvider = randomMatchPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  /**
   * Returns a new injector on each call. It holds no state besides the four providers, so one
   * injector can be reused for many activities.
   */
  public static MembersInjector<RandomMatchActivity> create(
      Provider<IRandomPresenter> randomMatchPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IImService> imServiceProvider) {
    return new RandomMatchActivity_MembersInjector(
        randomMatchPresenterProvider, routerServiceProvider, loginServiceProvider, imServiceProvider);
  }

  /**
   * With a null instance, the first provider's get() still runs before the first field write
   * throws a NullPointerException, so that provider may already have built a value.
   */
  @Override
  public void injectMembers(RandomMatchActivity instance) {
    injectRandomMatchPresenter(instance, randomMatchPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  /**
   * Stores the argument without a null check; passing null replaces any presenter set earlier.
   */
  public static void injectRandomMatchPresenter(
      RandomMatchActivity instance, IRandomPresenter randomMatchPresenter) {
    instance.randomMatchPresenter = randomMatchPresenter;
  }

  public static void injectRouterService(
      RandomMatchActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      RandomMatchActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(
      RandomMatchActivity instance, IImService imService) {
    instance.imService = imService;
  }
}
