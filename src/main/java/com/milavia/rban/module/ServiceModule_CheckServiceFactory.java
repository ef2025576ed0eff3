/*
 * Turns ServiceModule.checkService() into a javax.inject Provider; get() passes the stored module
 * to a static helper that calls it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.ICheckService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICheckService from ServiceModule. Nothing is cached here, so each get() calls
 * module.checkService() again.
 */
public final class ServiceModule_CheckServiceFactory implements Provider<ICheckService> {
  private final ServiceModule module;

  public ServiceModule_CheckServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Instance calls share the static helper's null check.
   */
  @Override
  public ICheckService get() {
    return checkService(module);
  }

  public static ServiceModule_CheckServiceFactory create(ServiceModule module) {
    return new ServiceModule_CheckServiceFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module returns null.
   */
  public static ICheckService checkService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.checkService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
