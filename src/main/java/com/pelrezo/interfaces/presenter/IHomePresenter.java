/*
 * Extends IBasePresenter with argument-free void calls plus getAvatarUrl, the only member that
 * returns a value.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IHomePresenter extends IBasePresenter {
    void closeView();

    void loadBanner();

    void getTaskState();

    void valentineCheckEnable();

    void freeVideo();

    void getGiftsPopup();

    void getSettings();

    @NotNull
    String getAvatarUrl(@NotNull String filePath);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
