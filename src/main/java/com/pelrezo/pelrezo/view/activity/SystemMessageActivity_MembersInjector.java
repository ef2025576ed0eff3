/*
 * Gives a SystemMessageActivity its system-message presenter. The single provider is captured at
 * construction, and each injectMembers call gets one value from it and assigns it through
 * injectSystemPresenter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISystemMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<ISystemMessagePresenter> systemPresenterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<ISystemMessagePresenter> systemPresenterProvider) {
    this.systemPresenterProvider = systemPresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<ISystemMessagePresenter> systemPresenterProvider) {
    return new SystemMessageActivity_MembersInjector(systemPresenterProvider);
  }

  /**
   * A null instance still triggers systemPresenterProvider.get() before the assignment throws a
   * NullPointerException.
   */
  @Override
  public void injectMembers(SystemMessageActivity instance) {
    injectSystemPresenter(instance, systemPresenterProvider.get());
  }

  /**
   * Replaces any presenter already set, null included.
   */
  public static void injectSystemPresenter(
      SystemMessageActivity instance, ISystemMessagePresenter systemPresenter) {
    instance.systemPresenter = systemPresenter;
  }
}
