package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

public interface IMsgFriPresenter extends BasePresenter {
    void closeView();

    void requestNewFriend(boolean isLoadMore);

    void loadBanner(boolean showLoading);

    void isShowRocket();

    void getGreetings();

    void isForeverSpeeding();

    /**
     * status is a plain int, and this interface defines no accepted values for it.
     */
    void rocketAccelerateStatus(int status);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
