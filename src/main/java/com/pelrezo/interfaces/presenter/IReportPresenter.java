package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IReportPresenter extends BasePresenter {
    /**
     * clientId and content are both required and non-null.
     */
    void submit(@NotNull String clientId, @NotNull String content);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
