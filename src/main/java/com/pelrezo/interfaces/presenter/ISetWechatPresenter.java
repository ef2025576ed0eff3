/*
 * Presenter contract to submit an int state with a WeChat number, read the stored WeChat info and
 * close its view; lifecycle hooks take the owner as a plain Object.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ISetWechatPresenter extends IBasePresenter {
    void submitWechatSettings(int state, @NotNull String weChatNumber);

    void getWechatInfo();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
