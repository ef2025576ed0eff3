/*
 * Extends IBasePresenter with four void calls beside the inherited lifecycle pair.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface INewFriendPresenter extends IBasePresenter {
    void closeView();

    void requestNewFriend(boolean isLoadMore);

    void clearUnread();

    /**
     * The decision is passed as isAgreed, so one method covers both answers to the given
     * AddFriendResponse.
     */
    void handleRequest(@NotNull AddFriendResponse item, boolean isAgreed);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
