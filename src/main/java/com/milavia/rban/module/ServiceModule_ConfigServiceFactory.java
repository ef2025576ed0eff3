/*
 * Wraps ServiceModule.configService() as a javax.inject Provider: get() forwards the stored module
 * to a static helper that invokes it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.base.IConfigService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IConfigService from ServiceModule. Nothing is cached here, so each get() calls
 * module.configService() again.
 */
public final class ServiceModule_ConfigServiceFactory implements Provider<IConfigService> {
  private final ServiceModule module;

  public ServiceModule_ConfigServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Routes through the static helper so both paths share the check.
   */
  @Override
  public IConfigService get() {
    return configService(module);
  }

  public static ServiceModule_ConfigServiceFactory create(ServiceModule module) {
    return new ServiceModule_ConfigServiceFactory(module);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException carrying this message if the module yields
   * null.
   */
  public static IConfigService configService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.configService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
