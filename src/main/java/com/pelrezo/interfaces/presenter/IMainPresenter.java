/*
 * Extends IBasePresenter with void calls; rongyunConnect is the only one that takes an argument.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMainPresenter extends IBasePresenter {
    void updateUnRead();

    void closeView();

    void requestSetting();

    void logout();

    void uploadLog();

    void rongyunConnect(@NotNull String token);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
