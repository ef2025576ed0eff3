package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import presenter.MessageNewPresenter;

public final class MessageNewFragmentInjector implements MembersInjector<MessageNewFragment> {
  /**
   * Takes the concrete class MessageNewPresenter, so any replacement must be that class or a
   * subclass.
   */
  public static void setMessageNewPresenter(MessageNewFragment instance,
      MessageNewPresenter messageNewPresenter) {
    instance.messageNewPresenter = messageNewPresenter;
  }
}
