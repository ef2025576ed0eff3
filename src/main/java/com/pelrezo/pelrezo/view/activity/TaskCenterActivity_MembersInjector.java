/*
 * Sets four fields of a TaskCenterActivity (a check service, its presenter, a login service and a
 * router service) from javax.inject providers, following Dagger's MembersInjector contract. The
 * injector is built once through create or the constructor and keeps the four providers. Later,
 * each call to injectMembers asks every provider for a value and hands it to a matching static
 * setter. Each static inject method writes exactly one field, so code that already holds a value
 * can set that field without going through the providers.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ITaskCenterPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCenterActivity_MembersInjector implements MembersInjector<TaskCenterActivity> {
  /**
   * The provider is stored rather than its value, so get runs again on every injectMembers call;
   * whether that returns a shared or a fresh object depends on the provider.
   */
  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ITaskCenterPresenter> taskCenterPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public TaskCenterActivity_MembersInjector(Provider<ICheckService> checkServiceProvider,
      Provider<ITaskCenterPresenter> taskCenterPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
    this.taskCenterPresenterProvider = taskCenterPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<TaskCenterActivity> create(
      Provider<ICheckService> checkServiceProvider,
      Provider<ITaskCenterPresenter> taskCenterPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    // The create arguments go to the constructor in the same order: check, presenter, login,
    // router.
    return new TaskCenterActivity_MembersInjector(
        checkServiceProvider,
        taskCenterPresenterProvider,
        loginServiceProvider,
        routerServiceProvider);
  }

  @Override
  public void injectMembers(TaskCenterActivity instance) {
    // Fields are filled in this order. If a provider's get throws, the later fields stay unset
    // while the earlier ones are already written.
    injectCheckService(instance, checkServiceProvider.get());
    injectTaskCenterPresenter(instance, taskCenterPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectCheckService(TaskCenterActivity instance, ICheckService checkService) {
    // Plain field write, so the field must be reachable from this package; a null instance fails
    // here with a NullPointerException, and a null value is stored as it is.
    instance.checkService = checkService;
  }

  public static void injectTaskCenterPresenter(TaskCenterActivity instance,
      ITaskCenterPresenter taskCenterPresenter) {
    instance.taskCenterPresenter = taskCenterPresenter;
  }

  public static void injectLoginService(TaskCenterActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(TaskCenterActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}
