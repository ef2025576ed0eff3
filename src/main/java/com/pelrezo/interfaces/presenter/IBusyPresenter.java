package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the busy / offline callee tips: the callee's name and the message left for
 * them; results come back through IBusyPopup.
 */
public interface IBusyPresenter extends IBasePresenter {
    void getName(@NotNull String targetId);

    void sendOfflineMessages(@NotNull String targetId);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
