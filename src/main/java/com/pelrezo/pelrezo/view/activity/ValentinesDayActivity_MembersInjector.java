/*
 * Sets the presenter, router service and login service fields of a ValentinesDayActivity from
 * three javax.inject providers, as a Dagger MembersInjector. create and the constructor store the
 * providers. injectMembers then pulls one value from each provider and passes it to the static
 * setter for that field. Those setters are public, so one field can also be set directly with a
 * value obtained elsewhere.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IValentinesDayPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValentinesDayActivity_MembersInjector implements MembersInjector<ValentinesDayActivity> {
  private final Provider<IValentinesDayPresenter> valentinesDayPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ValentinesDayActivity_MembersInjector(
      Provider<IValentinesDayPresenter> valentinesDayPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.valentinesDayPresenterProvider = valentinesDayPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ValentinesDayActivity> create(
      Provider<IValentinesDayPresenter> valentinesDayPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ValentinesDayActivity_MembersInjector(
        valentinesDayPresenterProvider,
        routerServiceProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(ValentinesDayActivity instance) {
    // One get per provider on every call, presenter first. An exception from a provider leaves the
    // fields after it unassigned.
    injectValentinesDayPresenter(instance, valentinesDayPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectValentinesDayPresenter(ValentinesDayActivity instance,
      IValentinesDayPresenter valentinesDayPresenter) {
    // The value is stored without checks, so null from a provider becomes a null field; a null
    // instance throws a NullPointerException.
    instance.valentinesDayPresenter = valentinesDayPresenter;
  }

  public static void injectRouterService(ValentinesDayActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(ValentinesDayActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
