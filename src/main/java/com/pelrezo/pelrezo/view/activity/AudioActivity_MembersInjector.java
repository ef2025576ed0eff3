/*
 * Supplies an AudioActivity with its audio presenter. injectMembers takes a value from the stored
 * provider and writes it into the activity through the static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAudioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioActivity_MembersInjector implements MembersInjector<AudioActivity> {
  private final Provider<IAudioPresenter> audioPresenterProvider;

  public AudioActivity_MembersInjector(Provider<IAudioPresenter> audioPresenterProvider) {
    this.audioPresenterProvider = audioPresenterProvider;
  }

  public static MembersInjector<AudioActivity> create(
      Provider<IAudioPresenter> audioPresenterProvider) {
    return new AudioActivity_MembersInjector(audioPresenterProvider);
  }

  @Override
  public void injectMembers(AudioActivity instance) {
    // The provider is called again on every injection, and a failing get leaves the field
    // untouched.
    injectAudioPresenter(instance, audioPresenterProvider.get());
  }

  public static void injectAudioPresenter(AudioActivity instance,
      IAudioPresenter audioPresenter) {
    instance.audioPresenter = audioPresenter;
  }
}
