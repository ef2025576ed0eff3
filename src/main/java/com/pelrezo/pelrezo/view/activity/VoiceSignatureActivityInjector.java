/*
 * Sets the config service and voice-signature presenter of a VoiceSignatureActivity through two
 * static setters that write the fields directly. injectMembers is empty, so both setters must be
 * called for both fields to be filled.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IVoiceSignaturePresenter;
import com.pelrezo.interfaces.base.IConfigService;

import dagger.MembersInjector;

public final class VoiceSignatureActivityInjector implements MembersInjector<VoiceSignatureActivity> {

  @Override
  public void injectMembers(VoiceSignatureActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setConfigService(VoiceSignatureActivity instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void setVoiceSignaturePresenter(VoiceSignatureActivity instance,
      IVoiceSignaturePresenter voiceSignaturePresenter) {
    instance.voiceSignaturePresenter = voiceSignaturePresenter;
  }
}
