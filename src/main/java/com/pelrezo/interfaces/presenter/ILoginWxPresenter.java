package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

public interface ILoginWxPresenter extends BasePresenter {
    /**
     * login takes no arguments, unlike the other login presenters.
     */
    void login();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
