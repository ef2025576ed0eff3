/*
 * Adapts ServiceModule.appVersionService() to javax.inject Provider; get() forwards the stored
 * module to a static helper that invokes it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IAppVersionService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAppVersionService from ServiceModule. Nothing is cached here, so each get() calls
 * module.appVersionService() again.
 */
public final class ServiceModule_AppVersionServiceFactory implements Provider<IAppVersionService> {
  private final ServiceModule module;

  public ServiceModule_AppVersionServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Delegating keeps one null check for instance and static callers.
   */
  @Override
  public IAppVersionService get() {
    return appVersionService(module);
  }

  public static ServiceModule_AppVersionServiceFactory create(ServiceModule module) {
    return new ServiceModule_AppVersionServiceFactory(module);
  }

  /**
   * Dagger's checkNotNull raises NullPointerException with this message when the module yields
   * null; otherwise the value passes through.
   */
  public static IAppVersionService appVersionService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.appVersionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
