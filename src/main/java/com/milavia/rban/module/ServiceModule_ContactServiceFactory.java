/*
 * Adapts ServiceModule.contactService() to javax.inject Provider; get() hands the stored module to
 * a static helper that calls it and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IContactService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IContactService from ServiceModule. Nothing is cached here, so each get() calls
 * module.contactService() again.
 */
public final class ServiceModule_ContactServiceFactory implements Provider<IContactService> {
  private final ServiceModule module;

  public ServiceModule_ContactServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Delegates so one null check covers both call paths.
   */
  @Override
  public IContactService get() {
    return contactService(module);
  }

  public static ServiceModule_ContactServiceFactory create(ServiceModule module) {
    return new ServiceModule_ContactServiceFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the message below.
   */
  public static IContactService contactService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.contactService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
