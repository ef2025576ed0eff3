package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGuardListPresenter extends BasePresenter {
    /**
     * type is a non-null String, but this signature enforces no set of accepted values.
     */
    void requestGuard(@NotNull String type);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
