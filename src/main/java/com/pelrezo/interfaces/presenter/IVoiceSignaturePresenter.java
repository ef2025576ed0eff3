package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for reading and adding a voice signature.
 */
public interface IVoiceSignaturePresenter extends BasePresenter {
    void closeView();

    void getSignature();

    /**
     * voice is passed as a String. The unit of duration is not fixed by this contract.
     */
    void addVoiceSignature(@NotNull String voice, int duration);

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
