/*
 * Adapts ServiceModule.notificationService() to Provider<INotificationService>: the factory keeps
 * one module reference, and get() forwards to the static notificationService() on each call
 * without caching.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.INotificationService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_NotificationServiceFactory
    implements Provider<INotificationService> {
  private final ServiceModule module;

  public ServiceModule_NotificationServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public INotificationService get() {
    return notificationService(module);
  }

  public static ServiceModule_NotificationServiceFactory create(ServiceModule module) {
    return new ServiceModule_NotificationServiceFactory(module);
  }

  /**
   * Callers holding a module but no factory can call this directly; a null service from the module
   * fails here with the Provides message.
   */
  public static INotificationService notificationService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.notificationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
