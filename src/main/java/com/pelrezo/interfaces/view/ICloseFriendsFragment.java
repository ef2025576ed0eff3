/*
 * Declares the callbacks for a view extending IBaseView: a close-friend result, interact lists,
 * unread and intimacy data, an online-remind status, a settings result, and the shared toast,
 * loading and message-dialog methods. Most data parameters are non-null; the SettingsResponse is
 * the exception.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.db.CloseFriend;
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsBean;
import com.pelrezo.interfaces.beans.pelrezo.IntimacyBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICloseFriendsFragment extends IBaseView {

    /**
     * Both the message and the CloseFriend are annotated non-null.
     */
    void onCloseFriendResponse(@NotNull String message, @NotNull CloseFriend friend);

    /**
     * Pairs a refresh flag with a non-null CloseFriendsBean list; the flag arrives separately from
     * the list contents.
     */
    void onInteractResponse(boolean refresh, @NotNull List<CloseFriendsBean> beans);

    void onClearInteractUnreadResponse();

    void onSumUnreadResponse(boolean show);

    /**
     * Same signature as onInteractResponse. A separate method lets an implementation tell the two
     * results apart.
     */
    void onMoreInteractResponse(boolean refresh, @NotNull List<CloseFriendsBean> beans);

    void onRefreshInteract();

    void onUnreadResponse(@NotNull UnreadBean data);

    void onIntimacyResponse(@NotNull IntimacyBean data);

    /**
     * The status is a bare int passed with a non-null message; the signature puts no range on it.
     */
    void onOnlineRemindStatusResponse(@NotNull String message, int status);

    /**
     * Passes a result flag, a nullable SettingsResponse and a non-null message. Null-check the
     * data before use.
     */
    void onSettingsResponse(boolean result, @Nullable SettingsResponse data, @NotNull String message);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
