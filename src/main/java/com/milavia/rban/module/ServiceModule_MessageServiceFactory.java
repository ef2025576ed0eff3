/*
 * Wraps ServiceModule.messageService() as a Provider; create() builds the factory around one
 * module, and every get() delegates to the static messageService(), which calls the module anew.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IMessageService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_MessageServiceFactory implements Provider<IMessageService> {
  private final ServiceModule module;

  public ServiceModule_MessageServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public IMessageService get() {
    return messageService(module);
  }

  public static ServiceModule_MessageServiceFactory create(ServiceModule module) {
    return new ServiceModule_MessageServiceFactory(module);
  }

  /**
   * A null from the module method raises an exception carrying the Provides message rather than
   * being returned.
   */
  public static IMessageService messageService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.messageService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
