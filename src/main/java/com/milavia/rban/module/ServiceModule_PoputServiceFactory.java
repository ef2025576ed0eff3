/*
 * Adapts ServiceModule.poputService() to Provider<IPopupService>; get() delegates to the static
 * poputService() on every call, holding only the module passed at construction.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IPopupService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_PoputServiceFactory implements Provider<IPopupService> {
  private final ServiceModule module;

  public ServiceModule_PoputServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IPopupService get() {
    return poputService(module);
  }

  public static ServiceModule_PoputServiceFactory create(ServiceModule module) {
    return new ServiceModule_PoputServiceFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNull, so a null service surfaces as
   * an exception with the Provides message.
   */
  public static IPopupService poputService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.poputService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
