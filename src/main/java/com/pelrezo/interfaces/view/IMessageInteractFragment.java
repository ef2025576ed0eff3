/*
 * Declares callbacks for an interact list, first and further, each with a chat room flag and a
 * non-null CloseFriendsBean list. It also covers intimacy, unread sum and detail results, unread
 * clearing, refresh, online remind status, and a single CloseFriend entry with its position.
 * Loading, message, progress and toast overloads follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.db.CloseFriend;
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsBean;
import com.pelrezo.interfaces.beans.pelrezo.IntimacyBean;
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IMessageInteractFragment extends IBaseView {
    void onOpenInteractSort(boolean isOpenSort);

    /**
     * isOpenChatRoom is passed with both the first and the further list, so the flag is available
     * with each page.
     */
    void onInteractResponse(boolean isOpenChatRoom, @NotNull List<CloseFriendsBean> ls);

    void onIntimacyResponse(@NotNull IntimacyBean e);

    void onMoreInteractResponse(boolean isOpenChatRoom, @NotNull List<CloseFriendsBean> ls);

    /**
     * Only a reTip flag is passed; no count travels with this callback.
     */
    void onSumUnreadResponse(boolean reTip);

    void onClearInteractUnreadResponse();

    void onUnreadResponse(@NotNull UnreadBean e);

    void onRefreshInteract();

    /**
     * isRemind is an int rather than a boolean, and toId is non-null.
     */
    void onOnlineRemindStatusResponse(@NotNull String toId, int isRemind);

    /**
     * position is a non-null String rather than an int index, paired with a CloseFriend from the
     * db beans package instead of a CloseFriendsBean.
     */
    void onCloseFriendResponse(@NotNull String position, @NotNull CloseFriend closeFriend);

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
