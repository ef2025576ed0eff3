/*
 * Exposes ServiceModule.conversationDbService() as a javax.inject Provider: get() passes the
 * stored module to a static helper that calls it and refuses a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IConversationDbService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IConversationDbService from ServiceModule. Nothing is cached here, so each get() calls
 * module.conversationDbService() again.
 */
public final class ServiceModule_ConversationDbServiceFactory implements Provider<IConversationDbService> {
  private final ServiceModule module;

  public ServiceModule_ConversationDbServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Going through the static helper keeps one null check for instance and static callers.
   */
  @Override
  public IConversationDbService get() {
    return conversationDbService(module);
  }

  public static ServiceModule_ConversationDbServiceFactory create(ServiceModule module) {
    return new ServiceModule_ConversationDbServiceFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; any other value is
   * returned unchanged.
   */
  public static IConversationDbService conversationDbService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.conversationDbService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
