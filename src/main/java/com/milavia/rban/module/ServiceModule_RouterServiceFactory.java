/*
 * Bridges ServiceModule.routerService() to the Provider interface, so consumers holding a
 * Provider<IRouterService> reach the module through get() and the static routerService().
 */
package com.milavia.rban.module;

import javax.inject.Provider;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.internal.Preconditions;

/**
 * Provides IRouterService from ServiceModule. Nothing is cached here, so each get() calls
 * module.routerService() again.
 */
public final class ServiceModule_RouterServiceFactory implements Provider<IRouterService> {
  private final ServiceModule module;

  public ServiceModule_RouterServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IRouterService get() {
    return routerService(module);
  }

  public static ServiceModule_RouterServiceFactory create(ServiceModule module) {
    return new ServiceModule_RouterServiceFactory(module);
  }

  /**
   * Static form callable without a factory; it throws with the Provides message when the module
   * returns null, so get() never yields null.
   */
  public static IRouterService routerService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.routerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
