/*
 * Wraps ServiceModule.alipayService() as a javax.inject Provider: get() passes the stored module
 * to a static helper that calls it and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IAlipayService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAlipayService from ServiceModule. Nothing is cached here, so each get() calls
 * module.alipayService() again.
 */
public final class ServiceModule_AlipayServiceFactory implements Provider<IAlipayService> {
  private final ServiceModule module;

  public ServiceModule_AlipayServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Both call paths share the static helper's null check.
   */
  @Override
  public IAlipayService get() {
    return alipayService(module);
  }

  public static ServiceModule_AlipayServiceFactory create(ServiceModule module) {
    return new ServiceModule_AlipayServiceFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static IAlipayService alipayService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.alipayService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
