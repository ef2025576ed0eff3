package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IIdCardCertifyPresenter extends BasePresenter {
    void closeView();
    /**
     * Both image paths are required together, and neither may be null.
     */
    void uploadIdCard(@NotNull String frontPath,@NotNull String backPath);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
