package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the popup shown on leaving the app: someone online to chat with;
 * startConversation opens the chat with the one getConversations found.
 */
public interface IExitPresenter extends IBasePresenter {
    void getConversations();

    void startConversation(@NotNull Context context);
}
