/*
 * Turns ServiceModule.riskService() into a Provider<IRiskService>: create() wraps one module, and
 * each get() goes through the static riskService(), which calls the module and null-checks the
 * result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IRiskService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_RiskServiceFactory implements Provider<IRiskService> {
  private final ServiceModule module;

  public ServiceModule_RiskServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IRiskService get() {
    return riskService(module);
  }

  public static ServiceModule_RiskServiceFactory create(ServiceModule module) {
    return new ServiceModule_RiskServiceFactory(module);
  }

  /**
   * A null from the module throws here rather than being returned.
   */
  public static IRiskService riskService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.riskService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
