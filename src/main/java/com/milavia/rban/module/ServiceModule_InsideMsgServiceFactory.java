/*
 * Dagger Provider for IInsideMsgService built from a ServiceModule: create(module) and the
 * constructor keep the module, and get() goes through the static insideMsgService(module).
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IInsideMsgService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IInsideMsgService from ServiceModule. Nothing is cached here, so each get() calls
 * module.insideMsgService() again.
 */
public final class ServiceModule_InsideMsgServiceFactory implements Provider<IInsideMsgService> {
  private final ServiceModule module;

  public ServiceModule_InsideMsgServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IInsideMsgService get() {
    return insideMsgService(module);
  }

  public static ServiceModule_InsideMsgServiceFactory create(ServiceModule module) {
    return new ServiceModule_InsideMsgServiceFactory(module);
  }

  public static IInsideMsgService insideMsgService(ServiceModule instance) {
    // A non-null result passes through; null from module.insideMsgService() throws
    // NullPointerException with this message, so the failing binding is named where it is
    // injected.
    return Preconditions.checkNotNull(
        instance.insideMsgService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
