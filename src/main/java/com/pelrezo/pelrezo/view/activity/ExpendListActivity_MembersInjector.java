/*
 * Sets the expend list presenter and the login service on an existing ExpendListActivity. Both
 * providers are stored at construction. injectMembers reads each provider and passes its value to
 * a public static setter that writes the field directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExpendListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendListActivity_MembersInjector implements MembersInjector<ExpendListActivity> {
  private final Provider<IExpendListPresenter> expendPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ExpendListActivity_MembersInjector(
      Provider<IExpendListPresenter> expendPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.expendPresenterProvider = expendPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ExpendListActivity> create(
      Provider<IExpendListPresenter> expendPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ExpendListActivity_MembersInjector(expendPresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ExpendListActivity instance) {
    // The presenter is fetched and assigned before the login service, and each call asks both
    // providers anew.
    injectExpendPresenter(instance, expendPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * Injects the expendPresenter property.
   */
  public static void injectExpendPresenter(ExpendListActivity instance,
      IExpendListPresenter expendPresenter) {
    // Writes expendPresenter as given, null included; the field must be visible to this package.
    instance.expendPresenter = expendPresenter;
  }

  /**
   * Injects the loginService property.
   */
  public static void injectLoginService(ExpendListActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
