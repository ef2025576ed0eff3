package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAudioPresenter;

import dagger.MembersInjector;

/**
 * audioPresenter is written directly, so it must remain accessible from this package.
 */
public final class AudioActivityInjector implements MembersInjector<AudioActivity> {
  @Override
  public void injectMembers(AudioActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectAudioPresenter(AudioActivity instance, IAudioPresenter audioPresenter) {
    instance.audioPresenter = audioPresenter;
  }
}
