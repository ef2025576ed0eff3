/*
 * Provides a TaskCenterPresenter with its login service, web API and OSS service. The constructor
 * and create both just keep the three providers. injectMembers then resolves each provider once
 * per call and assigns the result straight into the presenter, while the static inject methods
 * assign one field each from a caller-supplied value.
 */
package com.pelrezo.pelrezo.presenter;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCenterPresenter_MembersInjector implements MembersInjector<TaskCenterPresenter> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  public TaskCenterPresenter_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TaskCenterPresenter> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider) {
    return new TaskCenterPresenter_MembersInjector(loginServiceProvider, webApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(TaskCenterPresenter instance) {
    // Order is login, web API, OSS; a throw from webApiProvider leaves loginService replaced and
    // webApi and ossService unchanged.
    instance.loginService = loginServiceProvider.get();
    instance.webApi = webApiProvider.get();
    instance.ossService = ossServiceProvider.get();
  }

  public static void injectLoginService(
      TaskCenterPresenter instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(
      TaskCenterPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Touches ossService alone; no provider is consulted.
   */
  public static void injectOssService(
      TaskCenterPresenter instance, IOssService ossService) {
    instance.ossService = ossService;
  }
}
