package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IGreetingPresenter;

import dagger.MembersInjector;

/**
 * greetingPresenter is the only field handled here, and it is set by setGreetingPresenter, not by
 * injectMembers.
 */
public final class GreetingActivityInjector implements MembersInjector<GreetingActivity> {

  @Override
  public void injectMembers(GreetingActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setGreetingPresenter(GreetingActivity instance,
      IGreetingPresenter greetingPresenter) {
    instance.greetingPresenter = greetingPresenter;
  }
}
