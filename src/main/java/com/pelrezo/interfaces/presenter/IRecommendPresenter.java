/*
 * Extends IBasePresenter with void list and contact calls plus getClient, which returns a @NotNull
 * User.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.User;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRecommendPresenter extends IBasePresenter {

    /**
     * Two flags are passed together, isLoadMore and refresh, while onLoadMore takes only the
     * first.
     */
    void loadSuggestList(boolean isLoadMore, boolean refresh);

    void onLoadMore(boolean isLoadMore);

    void closeView();

    void loadBanner();

    @NotNull
    User getClient();

    void smsContact(@NotNull Context mContext, @NotNull String id);

    void strangerHi(@NotNull String id);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
