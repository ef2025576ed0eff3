/*
 * Sets the single callLogNewPresenter field of a CallLogNewFragment through Dagger's
 * MembersInjector. The injector keeps one provider, and injectMembers calls its get() and assigns
 * the result with a static inject method that can also be used on its own.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ICallLogNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallLogNewFragment_MembersInjector implements MembersInjector<CallLogNewFragment> {
  private final Provider<ICallLogNewPresenter> callLogNewPresenterProvider;

  public CallLogNewFragment_MembersInjector(
      Provider<ICallLogNewPresenter> callLogNewPresenterProvider) {
    this.callLogNewPresenterProvider = callLogNewPresenterProvider;
  }

  public static MembersInjector<CallLogNewFragment> create(
      Provider<ICallLogNewPresenter> callLogNewPresenterProvider) {
    return new CallLogNewFragment_MembersInjector(callLogNewPresenterProvider);
  }

  @Override
  public void injectMembers(CallLogNewFragment instance) {
    // With a null instance, get() still runs before the assignment throws NullPointerException.
    injectCallLogNewPresenter(instance, callLogNewPresenterProvider.get());
  }

  public static void injectCallLogNewPresenter(CallLogNewFragment instance,
      ICallLogNewPresenter callLogNewPresenter) {
    instance.callLogNewPresenter = callLogNewPresenter;
  }
}
