/*
 * Dagger factory for the IFloatingWindowService binding of ServiceModule; an instance wraps the
 * module for use as a Provider, while the static floatingWindowService(module) lets a component
 * skip the factory object.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IFloatingWindowService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IFloatingWindowService from ServiceModule. Nothing is cached here, so each get() calls
 * module.floatingWindowService() again.
 */
public final class ServiceModule_FloatingWindowServiceFactory implements Provider<IFloatingWindowService> {
  private final ServiceModule module;

  public ServiceModule_FloatingWindowServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IFloatingWindowService get() {
    return floatingWindowService(module);
  }

  public static ServiceModule_FloatingWindowServiceFactory create(ServiceModule module) {
    return new ServiceModule_FloatingWindowServiceFactory(module);
  }

  public static IFloatingWindowService floatingWindowService(ServiceModule instance) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message when it is null.
    return Preconditions.checkNotNull(
        instance.floatingWindowService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
