/*
 * Fills a VoiceSignatureActivity's config service and presenter fields from two javax.inject
 * providers, under Dagger's MembersInjector interface. The injector holds the providers given to
 * create or the constructor. On injectMembers it pulls one value from each provider and writes it
 * through a public static setter, which can also be called on its own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.presenter.IVoiceSignaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceSignatureActivity_MembersInjector implements MembersInjector<VoiceSignatureActivity> {
  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IVoiceSignaturePresenter> voiceSignaturePresenterProvider;

  public VoiceSignatureActivity_MembersInjector(Provider<IConfigService> configServiceProvider,
      Provider<IVoiceSignaturePresenter> voiceSignaturePresenterProvider) {
    this.configServiceProvider = configServiceProvider;
    this.voiceSignaturePresenterProvider = voiceSignaturePresenterProvider;
  }

  public static MembersInjector<VoiceSignatureActivity> create(
      Provider<IConfigService> configServiceProvider,
      Provider<IVoiceSignaturePresenter> voiceSignaturePresenterProvider) {
    return new VoiceSignatureActivity_MembersInjector(
        configServiceProvider,
        voiceSignaturePresenterProvider);
  }

  @Override
  public void injectMembers(VoiceSignatureActivity instance) {
    // Config service first, then presenter; a throwing config provider means the presenter field
    // is not touched.
    injectConfigService(instance, configServiceProvider.get());
    injectVoiceSignaturePresenter(instance, voiceSignaturePresenterProvider.get());
  }

  public static void injectConfigService(VoiceSignatureActivity instance,
      IConfigService configService) {
    instance.configService = configService;
  }

  public static void injectVoiceSignaturePresenter(VoiceSignatureActivity instance,
      IVoiceSignaturePresenter voiceSignaturePresenter) {
    // The field must be visible from this package; null values pass straight through to the field.
    instance.voiceSignaturePresenter = voiceSignaturePresenter;
  }
}
