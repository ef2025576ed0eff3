/*
 * Sets the single messageNewPresenter field of a MessageNewFragment from a provider that is
 * captured at construction and queried on every injectMembers call.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMessageNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNewFragment_MembersInjector implements MembersInjector<MessageNewFragment> {
  private final Provider<IMessageNewPresenter> messageNewPresenterProvider;

  public MessageNewFragment_MembersInjector(
      Provider<IMessageNewPresenter> messageNewPresenterProvider) {
    this.messageNewPresenterProvider = messageNewPresenterProvider;
  }

  public static MembersInjector<MessageNewFragment> create(
      Provider<IMessageNewPresenter> messageNewPresenterProvider) {
    return new MessageNewFragment_MembersInjector(messageNewPresenterProvider);
  }

  @Override
  public void injectMembers(MessageNewFragment instance) {
    // Each injectMembers call fetches a new value from the provider, so injecting the same
    // fragment twice replaces the earlier presenter.
    injectMessageNewPresenter(instance, messageNewPresenterProvider.get());
  }

  public static void injectMessageNewPresenter(MessageNewFragment instance,
      IMessageNewPresenter messageNewPresenter) {
    instance.messageNewPresenter = messageNewPresenter;
  }
}
