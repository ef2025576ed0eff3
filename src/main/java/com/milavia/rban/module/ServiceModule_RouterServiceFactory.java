package com.milavia.rban.module;

import javax.inject.Provider;

import router.RouterService;

import dagger.internal.Preconditions;

/**
 * Provides RouterService from ServiceModule. Nothing is cached here, so each get() calls
 * module.routerService() again.
 */
public final class ServiceModule_RouterServiceFactory implements Provider<RouterService> {
  private final ServiceModule module;

  public ServiceModule_RouterServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public RouterService get() {
    return routerService(module);
  }

  public static ServiceModule_RouterServiceFactory create(ServiceModule module) {
    return new ServiceModule_RouterServiceFactory(module);
  }

  public static RouterService routerService(ServiceModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.routerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
