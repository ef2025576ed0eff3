/*
 * Fills the two dependency fields of a MessageServiceImpl from Dagger providers. injectMembers
 * calls get on each provider once per instance. It hands each value to a static inject method that
 * assigns the field directly.
 */
package com.pelrezo.pelrezo.service;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageServiceImpl_MembersInjector implements MembersInjector<MessageServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public MessageServiceImpl_MembersInjector(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<MessageServiceImpl> create(
      Provider<WebApi> webApiProvider, Provider<ILoginService> loginServiceProvider) {
    return new MessageServiceImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  /**
   * webApi is resolved before loginService; if the second get throws, webApi stays assigned.
   */
  @Override
  public void injectMembers(MessageServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(MessageServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(MessageServiceImpl instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}
