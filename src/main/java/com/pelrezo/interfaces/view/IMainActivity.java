package com.pelrezo.interfaces.view;

import config.BaseView;
import config.DialogAction;

import org.jetbrains.annotations.NotNull;

public interface IMainActivity extends BaseView {

    /**
     * The unread count is passed as an int.
     */
    void updateMessageUnread(int unread);

    void onUserInfoUpdate();

    void onStartMission();

    /**
     * The last talk id is never null.
     */
    void onShowTack(@NotNull String lastTalkId);

    /**
     * The tab is passed as an int.
     */
    void onSwitchBottomTab(int tab);

    void onStartThree();

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, DialogAction action);

    void showMessage(String message, DialogAction positiveAction, DialogAction negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
