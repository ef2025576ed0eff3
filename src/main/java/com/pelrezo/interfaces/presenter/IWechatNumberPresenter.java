/*
 * Presenter contract that submits only a WeChat number, without the int state that
 * ISetWechatPresenter also takes, and closes its view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IWechatNumberPresenter extends IBasePresenter {
    void submitWechatSettings(@NotNull String weChatNumber);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
