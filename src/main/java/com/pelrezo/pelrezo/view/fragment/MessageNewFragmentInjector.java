package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.presenter.IMessageNewPresenter;

public final class MessageNewFragmentInjector implements MembersInjector<MessageNewFragment> {
  @Override
  public void injectMembers(MessageNewFragment instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Takes the concrete class IMessageNewPresenter, so any replacement must be that class or a
   * subclass.
   */
  public static void setMessageNewPresenter(MessageNewFragment instance,
      IMessageNewPresenter messageNewPresenter) {
    instance.messageNewPresenter = messageNewPresenter;
  }
}
