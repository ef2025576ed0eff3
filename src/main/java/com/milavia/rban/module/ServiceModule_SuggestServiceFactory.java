/*
 * Adapts ServiceModule.suggestService() to Provider<ISuggestService>; the factory holds one
 * module, and every get() calls the static suggestService() afresh with no caching.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.ISuggestService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_SuggestServiceFactory implements Provider<ISuggestService> {
  private final ServiceModule module;

  public ServiceModule_SuggestServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ISuggestService get() {
    return suggestService(module);
  }

  public static ServiceModule_SuggestServiceFactory create(ServiceModule module) {
    return new ServiceModule_SuggestServiceFactory(module);
  }

  /**
   * Throws when the module hands back null, so a missing ISuggestService fails at lookup rather
   * than later at use.
   */
  public static ISuggestService suggestService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.suggestService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
