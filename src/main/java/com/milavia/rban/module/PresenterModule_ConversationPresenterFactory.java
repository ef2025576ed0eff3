/*
 * Serves IConversationPresenter values by delegating from Provider.get() to the static
 * conversationPresenter(PresenterModule) helper, which asks PresenterModule and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IConversationPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IConversationPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.conversationPresenter() again.
 */
public final class PresenterModule_ConversationPresenterFactory implements Provider<IConversationPresenter> {
  /**
   * The module that supplies every result. It is final and stays fixed for the life of the
   * factory.
   */
  private final PresenterModule module;

  public PresenterModule_ConversationPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IConversationPresenter get() {
    return conversationPresenter(module);
  }

  public static PresenterModule_ConversationPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ConversationPresenterFactory(module);
  }

  /**
   * Whatever conversationPresenter() returns is passed through unchanged unless it is null, in
   * which case checkNotNull throws NullPointerException with the message below.
   */
  public static IConversationPresenter conversationPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.conversationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
