/*
 * Provides a CallLogFragment with routerService, checkService, callLogPresenter and loginService
 * through Dagger's MembersInjector. The providers for these four values are captured once, by the
 * constructor or by create, and kept in final fields. Each injectMembers call reads all four with
 * get() and passes the results to static inject methods. Each of those methods does one field
 * assignment on the fragment, so the fragment's fields must be reachable from this package.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICallLogPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallLogFragment_MembersInjector implements MembersInjector<CallLogFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ICallLogPresenter> callLogPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public CallLogFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ICallLogPresenter> callLogPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.callLogPresenterProvider = callLogPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Static factory that adds nothing over the constructor and returns a new injector each time it
   * is called, so two calls give two separate injectors over the same providers.
   */
  public static MembersInjector<CallLogFragment> create(
      Provider<IRouterService> routerServiceProvider, Provider<ICheckService> checkServiceProvider,
      Provider<ICallLogPresenter> callLogPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new CallLogFragment_MembersInjector(routerServiceProvider, checkServiceProvider, callLogPresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(CallLogFragment instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    // The presenter is fetched third, after the router and check services, so a failure here
    // leaves those two set and loginService unchanged.
    injectCallLogPresenter(instance, callLogPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(CallLogFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(CallLogFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectCallLogPresenter(CallLogFragment instance,
      ICallLogPresenter callLogPresenter) {
    instance.callLogPresenter = callLogPresenter;
  }

  public static void injectLoginService(CallLogFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
