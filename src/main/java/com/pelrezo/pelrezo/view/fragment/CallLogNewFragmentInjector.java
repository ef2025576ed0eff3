package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import presenter.CallLogNewPresenter2;

public final class CallLogNewFragmentInjector implements MembersInjector<CallLogNewFragment> {
  /**
   * Takes the concrete class CallLogNewPresenter2, so any replacement must be that class or a
   * subclass.
   */
  public static void setCallLogNewPresenter(CallLogNewFragment instance,
      CallLogNewPresenter2 callLogNewPresenter) {
    instance.callLogNewPresenter = callLogNewPresenter;
  }
}
