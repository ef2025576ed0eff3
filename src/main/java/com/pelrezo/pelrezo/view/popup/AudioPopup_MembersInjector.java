/*
 * Fills the configService and audioPopupPresenter fields of an AudioPopup through Dagger's
 * MembersInjector contract. The constructor and create only store the two providers. Nothing is
 * resolved until injectMembers runs, which calls each provider's get() on every call and writes
 * the results into the popup. The static inject methods set one field from a value the caller
 * already holds, without any provider.
 */
package com.pelrezo.pelrezo.view.popup;

import dagger.MembersInjector;

import com.pelrezo.interfaces.base.IConfigService;

import javax.inject.Provider;

import com.pelrezo.interfaces.presenter.IAudioPopupPresenter;

public final class AudioPopup_MembersInjector implements MembersInjector<AudioPopup> {
  private final Provider<IConfigService> configServiceProvider2;

  private final Provider<IAudioPopupPresenter> audioPopupPresenterProvider3;

  public AudioPopup_MembersInjector(
      Provider<IConfigService> configServiceProvider2,
      Provider<IAudioPopupPresenter> audioPopupPresenterProvider3) {
    this.configServiceProvider2 = configServiceProvider2;
    this.audioPopupPresenterProvider3 = audioPopupPresenterProvider3;
  }

  public static MembersInjector<AudioPopup> create(
      Provider<IConfigService> configServiceProvider2,
      Provider<IAudioPopupPresenter> audioPopupPresenterProvider3) {
    return new AudioPopup_MembersInjector(configServiceProvider2, audioPopupPresenterProvider3);
  }

  @Override
  public void injectMembers(AudioPopup instance) {
    instance.configService = configServiceProvider2.get();
    instance.audioPopupPresenter = audioPopupPresenterProvider3.get();
  }

  public static void injectAudioPopupPresenter(
      AudioPopup popup, IAudioPopupPresenter audioPopupPresenter) {
    popup.audioPopupPresenter = audioPopupPresenter;
  }

  public static void injectConfigService(AudioPopup popup, IConfigService configService) {
    popup.configService = configService;
  }
}
