/*
 * Dagger members injector for OssServiceImpl: each injectMembers call takes a WebApi from the
 * provider and assigns it to the instance's webApi field.
 */
package com.pelrezo.base.service;

import com.pelrezo.base.rest.WebApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OssServiceImpl_MembersInjector implements MembersInjector<OssServiceImpl> {
  private final Provider<WebApi> webApiProvider;

  public OssServiceImpl_MembersInjector(Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<OssServiceImpl> create(Provider<WebApi> webApiProvider) {
    return new OssServiceImpl_MembersInjector(webApiProvider);
  }

  @Override
  public void injectMembers(OssServiceImpl instance) {
    injectWebApi(instance, webApiProvider.get());
  }

  /**
   * The static form lets generated components inject an already-resolved WebApi directly.
   */
  public static void injectWebApi(OssServiceImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}
