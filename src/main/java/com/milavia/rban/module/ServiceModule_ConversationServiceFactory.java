/*
 * Turns ServiceModule.conversationService() into a javax.inject Provider; get() forwards the
 * stored module to a static helper that invokes it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.service.IConversationService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IConversationService from ServiceModule. Nothing is cached here, so each get() calls
 * module.conversationService() again.
 */
public final class ServiceModule_ConversationServiceFactory implements Provider<IConversationService> {
  private final ServiceModule module;

  public ServiceModule_ConversationServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Shares the static helper's null check with direct static callers.
   */
  @Override
  public IConversationService get() {
    return conversationService(module);
  }

  public static ServiceModule_ConversationServiceFactory create(ServiceModule module) {
    return new ServiceModule_ConversationServiceFactory(module);
  }

  /**
   * Dagger's checkNotNull raises NullPointerException with this message when the module yields
   * null; otherwise the value passes through.
   */
  public static IConversationService conversationService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.conversationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
