/*
 * Exposes ServiceModule.wxService() as a Provider<IWxService>; each get() re-invokes the module
 * method through the static wxService() and null-checks its result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IWxService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_WxServiceFactory implements Provider<IWxService> {
  private final ServiceModule module;

  public ServiceModule_WxServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IWxService get() {
    return wxService(module);
  }

  public static ServiceModule_WxServiceFactory create(ServiceModule module) {
    return new ServiceModule_WxServiceFactory(module);
  }

  /**
   * A null from the module raises an exception with the Provides message instead of being
   * returned.
   */
  public static IWxService wxService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.wxService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
