/*
 * Extends IBasePresenter with void calls; three of them take a single boolean or int, and the rest
 * take nothing.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface IMsgFriPresenter extends IBasePresenter {
    void closeView();

    void requestNewFriend(boolean isLoadMore);

    void loadBanner(boolean showLoading);

    void isShowRocket();

    void getGreetings();

    /**
     * Despite the "is" prefix, this method and isShowRocket return void, not a boolean.
     */
    void isForeverSpeeding();

    void rocketAccelerateStatus(int status);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
