/*
 * Supplies WebApi from WebApiModule: get() forwards to the static webApi(), which calls the
 * module's webApi() on every request and rejects a null return.
 */
package com.milavia.rban.module;

import com.pelrezo.base.rest.WebApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WebApiModule_WebApiFactory implements Provider<WebApi> {
  private final WebApiModule module;

  public WebApiModule_WebApiFactory(WebApiModule module) {
    this.module = module;
  }

  @Override
  public WebApi get() {
    return webApi(module);
  }

  public static WebApiModule_WebApiFactory create(WebApiModule module) {
    return new WebApiModule_WebApiFactory(module);
  }

  /**
   * The null check makes a null WebApi fail at this call with the Provides message.
   */
  public static WebApi webApi(WebApiModule instance) {
    return Preconditions.checkNotNull(
        instance.webApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
