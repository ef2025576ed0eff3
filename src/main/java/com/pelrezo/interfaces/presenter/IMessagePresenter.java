package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

public interface IMessagePresenter  extends BasePresenter {

    /**
     * Returns a primitive int, so there is no null result.
     */
    int getUnreadNum();

    void closeView();

    void getSettings();

    void updateSystemUser();

    void getOnlineList();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
