/*
 * Gives SystemMessageActivity its presenter by assigning the systemPresenter field in one static
 * method. injectMembers leaves that field untouched, so the setter must run for the field to be
 * filled.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISystemMessagePresenter;

import dagger.MembersInjector;

public final class SystemMessageActivityInjector implements MembersInjector<SystemMessageActivity> {
  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectSystemPresenter(SystemMessageActivity instance,
      ISystemMessagePresenter systemPresenter) {
    instance.systemPresenter = systemPresenter;
  }
}
