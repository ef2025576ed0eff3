package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import presenter.SettingContactUsPresenter2;

/**
 * Fills the single settingContactUsPresenter field, typed as SettingContactUsPresenter2, from its
 * provider.
 */
public final class SettingContactUsActivityMembersInjector implements MembersInjector<SettingContactUsActivity> {
  private final Provider<SettingContactUsPresenter2> settingContactUsPresenterProvider;

  public SettingContactUsActivityMembersInjector(
      Provider<SettingContactUsPresenter2> settingContactUsPresenterProvider) {
    this.settingContactUsPresenterProvider = settingContactUsPresenterProvider;
  }

  @Override
  public void injectMembers(SettingContactUsActivity instance) {
    // Repeated calls overwrite the field with whatever the provider returns at that time.
    injectSettingContactUsPresenter(instance, settingContactUsPresenterProvider.get());
  }

  public static void injectSettingContactUsPresenter(SettingContactUsActivity instance,
      SettingContactUsPresenter2 settingContactUsPresenter) {
    instance.settingContactUsPresenter = settingContactUsPresenter;
  }
}
