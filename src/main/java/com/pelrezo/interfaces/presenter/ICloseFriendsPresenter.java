/*
 * Loads the intimacy list and loads more using pageSize and totalPage supplied by the caller.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the close friends (intimacy) list.
 */
public interface ICloseFriendsPresenter extends IBasePresenter {
    void getInteract(boolean isShowCompleteInfo);

    void getMoreInteract(int pageSize, int totalPage, boolean isShowCompleteInfo);

    /**
     * Also reads the settings and opens a chat from a Context.
     */
    void requestSetting();

    void smsContact(@NotNull Context context, @NotNull String targetId);
}
