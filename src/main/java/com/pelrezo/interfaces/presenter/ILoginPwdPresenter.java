package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginPwdPresenter extends BasePresenter {
    /**
     * phoneNum and password are both required non-null strings.
     */
    void login(@NotNull String phoneNum, @NotNull String password);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
