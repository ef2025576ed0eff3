/*
 * Exposes ServiceModule.ossService() as a Provider<IOssService>; each get() calls the module
 * method again through the static ossService(), so whether instances are shared depends on the
 * module.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IOssService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_OssServiceFactory implements Provider<IOssService> {
  private final ServiceModule module;

  public ServiceModule_OssServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IOssService get() {
    return ossService(module);
  }

  public static ServiceModule_OssServiceFactory create(ServiceModule module) {
    return new ServiceModule_OssServiceFactory(module);
  }

  /**
   * Rejects a null from the module with an exception instead of returning it.
   */
  public static IOssService ossService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.ossService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
