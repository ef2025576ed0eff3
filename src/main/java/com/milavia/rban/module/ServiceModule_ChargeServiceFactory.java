/*
 * Exposes ServiceModule.chargeService() as a javax.inject Provider: get() hands the stored module
 * to a static helper that calls it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IChargeService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IChargeService from ServiceModule. Nothing is cached here, so each get() calls
 * module.chargeService() again.
 */
public final class ServiceModule_ChargeServiceFactory implements Provider<IChargeService> {
  private final ServiceModule module;

  public ServiceModule_ChargeServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Reuses the static helper so the null check exists once.
   */
  @Override
  public IChargeService get() {
    return chargeService(module);
  }

  public static ServiceModule_ChargeServiceFactory create(ServiceModule module) {
    return new ServiceModule_ChargeServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static IChargeService chargeService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.chargeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
