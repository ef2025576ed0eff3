package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.presenter.ICallLogNewPresenter;

public final class CallLogNewFragmentInjector implements MembersInjector<CallLogNewFragment> {
  /**
   * Takes the concrete class ICallLogNewPresenter, so any replacement must be that class or a
   * subclass.
   */
  public static void setCallLogNewPresenter(CallLogNewFragment instance,
      ICallLogNewPresenter callLogNewPresenter) {
    instance.callLogNewPresenter = callLogNewPresenter;
  }
}
