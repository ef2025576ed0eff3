/*
 * Sets routerService, checkService, callLogPresenter and loginService on a CallLogMissedFragment
 * via Dagger's MembersInjector. The injector holds four providers, one per field, filled by the
 * constructor or by create. injectMembers calls get() on each in that order and writes each value
 * with a static inject method. The presenter slot is named callLogPresenter but is typed
 * ICallLogMissedPresenter in the provider, the factory and the setter.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICallLogMissedPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallLogMissedFragment_MembersInjector implements MembersInjector<CallLogMissedFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Despite its name, this provider's type is ICallLogMissedPresenter, and it is the only source
   * for the fragment's callLogPresenter field.
   */
  private final Provider<ICallLogMissedPresenter> callLogPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public CallLogMissedFragment_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ICallLogMissedPresenter> callLogPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.callLogPresenterProvider = callLogPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<CallLogMissedFragment> create(
      Provider<IRouterService> routerServiceProvider, Provider<ICheckService> checkServiceProvider,
      Provider<ICallLogMissedPresenter> callLogPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new CallLogMissedFragment_MembersInjector(routerServiceProvider, checkServiceProvider, callLogPresenterProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(CallLogMissedFragment instance) {
    // Each call fetches values again and overwrites all four fields, so injecting the same
    // fragment twice replaces what the first call set.
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectCallLogPresenter(instance, callLogPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(CallLogMissedFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(CallLogMissedFragment instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * Accepts only an ICallLogMissedPresenter, so the fragment's callLogPresenter field must have a
   * type that this value can be assigned to.
   */
  public static void injectCallLogPresenter(CallLogMissedFragment instance,
      ICallLogMissedPresenter callLogPresenter) {
    instance.callLogPresenter = callLogPresenter;
  }

  public static void injectLoginService(CallLogMissedFragment instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}
