package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.presenter.ICallLogNewPresenter;

public final class CallLogNewFragmentInjector implements MembersInjector<CallLogNewFragment> {

  @Override
  public void injectMembers(CallLogNewFragment instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Takes the concrete class ICallLogNewPresenter, so any replacement must be that class or a
   * subclass.
   */
  public static void setCallLogNewPresenter(CallLogNewFragment instance,
      ICallLogNewPresenter callLogNewPresenter) {
    instance.callLogNewPresenter = callLogNewPresenter;
  }
}
