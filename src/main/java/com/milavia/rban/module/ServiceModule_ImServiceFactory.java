/*
 * Dagger Provider for IImService: create(module) wraps the ServiceModule, and get() delegates to
 * the static imService(module).
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IImService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IImService from ServiceModule. Nothing is cached here, so each get() calls
 * module.imService() again.
 */
public final class ServiceModule_ImServiceFactory implements Provider<IImService> {
  private final ServiceModule module;

  public ServiceModule_ImServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IImService get() {
    return imService(module);
  }

  public static ServiceModule_ImServiceFactory create(ServiceModule module) {
    return new ServiceModule_ImServiceFactory(module);
  }

  public static IImService imService(ServiceModule instance) {
    // checkNotNull passes a non-null result through; a null one from module.imService() ends
    // injection with a NullPointerException carrying this message, rather than injecting null.
    return Preconditions.checkNotNull(
        instance.imService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
