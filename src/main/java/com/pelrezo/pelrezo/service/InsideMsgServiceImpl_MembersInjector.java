/*
 * Fills the three dependency fields of an InsideMsgServiceImpl from Dagger providers. The
 * constructor and create keep the providers unresolved. injectMembers calls get on each once per
 * instance and hands the value to a static inject method that writes the field directly. These
 * static methods also work alone for setting one field.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IOssService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsideMsgServiceImpl_MembersInjector implements MembersInjector<InsideMsgServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssService> ossServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public InsideMsgServiceImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<InsideMsgServiceImpl> create(Provider<WebApi> webApiProvider,
      Provider<IOssService> ossServiceProvider, Provider<ILoginService> loginServiceProvider) {
    return new InsideMsgServiceImpl_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider);
  }

  /**
   * Resolves webApi, then ossService, then loginService. A failing get leaves the earlier fields
   * assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(InsideMsgServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private.
   */
  public static void injectWebApi(InsideMsgServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(InsideMsgServiceImpl instance, IOssService ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(InsideMsgServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
