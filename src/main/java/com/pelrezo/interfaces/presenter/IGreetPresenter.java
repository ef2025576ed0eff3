package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGreetPresenter extends BasePresenter {

    /**
     * userIds is one non-null String, not a list of ids.
     */
    void sendBatch(@NotNull String userIds);

    void getGreetings();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
