/*
 * Dagger factory for the IDiamondService binding of ServiceModule: get() and the static
 * diamondService(module) share one path, so a component can call the static method without holding
 * a factory.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IDiamondService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IDiamondService from ServiceModule. Nothing is cached here, so each get() calls
 * module.diamondService() again.
 */
public final class ServiceModule_DiamondServiceFactory implements Provider<IDiamondService> {
  private final ServiceModule module;

  public ServiceModule_DiamondServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IDiamondService get() {
    return diamondService(module);
  }

  public static ServiceModule_DiamondServiceFactory create(ServiceModule module) {
    return new ServiceModule_DiamondServiceFactory(module);
  }

  public static IDiamondService diamondService(ServiceModule instance) {
    // A null from the module method throws NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(
        instance.diamondService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
