package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

public interface IInvitePresenter extends BasePresenter {

    void requestInviteUrl();

    void requestInviteList();

    void refreshClient();

    /**
     * refreshClientMore is an entry point separate from refreshClient, and neither takes
     * arguments.
     */
    void refreshClientMore();

    void getSettings();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
