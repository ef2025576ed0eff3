/*
 * Extends IBasePresenter with six argument-free void calls, among them the pair refreshClient and
 * refreshClientMore.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface IInvitePresenter extends IBasePresenter {

    void requestInviteUrl();

    void requestInviteList();

    void refreshClient();

    void refreshClientMore();

    void getSettings();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
