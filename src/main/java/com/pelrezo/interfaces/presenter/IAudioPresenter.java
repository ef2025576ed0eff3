package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the voice introduction (audio material) screen.
 */
public interface IAudioPresenter extends IBasePresenter {
    void requestAudio();

    /**
     * path is the local file of a new recording.
     */
    void updateAudio(@NotNull String path);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
