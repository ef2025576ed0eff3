/*
 * Hands a SettingContactUsActivity its contact-us presenter. The provider is kept from
 * construction, and injectMembers reads one value from it and writes it into the activity through
 * the static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingContactUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingContactUsActivity_MembersInjector implements MembersInjector<SettingContactUsActivity> {
  private final Provider<ISettingContactUsPresenter> settingContactUsPresenterProvider;

  public SettingContactUsActivity_MembersInjector(
      Provider<ISettingContactUsPresenter> settingContactUsPresenterProvider) {
    this.settingContactUsPresenterProvider = settingContactUsPresenterProvider;
  }

  public static MembersInjector<SettingContactUsActivity> create(
      Provider<ISettingContactUsPresenter> settingContactUsPresenterProvider) {
    return new SettingContactUsActivity_MembersInjector(settingContactUsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingContactUsActivity instance) {
    injectSettingContactUsPresenter(instance, settingContactUsPresenterProvider.get());
  }

  /**
   * Writes the settingContactUsPresenter field directly, so that field must stay visible from this
   * package; a second call replaces the earlier presenter.
   */
  public static void injectSettingContactUsPresenter(
      SettingContactUsActivity instance,
      ISettingContactUsPresenter settingContactUsPresenter) {
    instance.settingContactUsPresenter = settingContactUsPresenter;
  }
}
