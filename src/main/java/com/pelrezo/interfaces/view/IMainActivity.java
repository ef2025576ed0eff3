/*
 * Declares callbacks for an unread count, a user info update, onStartMission and onStartThree
 * (both without arguments), and onShowTack with a non-null lastTalkId. It also covers a bottom tab
 * switch by int, plus loading, message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IMainActivity extends IBaseView {

    void updateMessageUnread(int unread);

    void onUserInfoUpdate();

    void onStartMission();

    void onShowTack(@NotNull String lastTalkId);

    /**
     * The tab arrives as a plain int, and the interface defines no values, so implementation and
     * caller must agree on them.
     */
    void onSwitchBottomTab(int tab);

    void onStartThree();

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
