/*
 * injectMembers reads the provider once per call and stores the result through the static setter.
 * Injecting the same activity again therefore replaces the presenter with the result of a second
 * get.
 */
package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.presenter.ISettingContactUsPresenter;

/**
 * Fills the single settingContactUsPresenter field, typed as ISettingContactUsPresenter, from its
 * provider.
 */
public final class SettingContactUsActivityMembersInjector implements MembersInjector<SettingContactUsActivity> {
  private final Provider<ISettingContactUsPresenter> settingContactUsPresenterProvider;

  public SettingContactUsActivityMembersInjector(
      Provider<ISettingContactUsPresenter> settingContactUsPresenterProvider) {
    // Keeps the provider, not a value, so nothing is fetched until injectMembers runs.
    this.settingContactUsPresenterProvider = settingContactUsPresenterProvider;
  }

  @Override
  public void injectMembers(SettingContactUsActivity instance) {
    injectSettingContactUsPresenter(instance, settingContactUsPresenterProvider.get());
  }

  public static void injectSettingContactUsPresenter(SettingContactUsActivity instance,
      ISettingContactUsPresenter settingContactUsPresenter) {
    // No null check: whatever the provider or caller passes is stored as-is.
    instance.settingContactUsPresenter = settingContactUsPresenter;
  }
}
