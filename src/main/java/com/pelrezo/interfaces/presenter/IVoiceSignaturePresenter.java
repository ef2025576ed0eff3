/*
 * Presenter contract that fetches the current signature, adds a voice signature with an int
 * duration, and closes its view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IVoiceSignaturePresenter extends IBasePresenter {
    void closeView();

    void getSignature();

    void addVoiceSignature(@NotNull String voice, int duration);

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
