/*
 * Extends IBasePresenter with void list paging, a consumption check and two contact calls that
 * take an Android Context.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IOnlinePresenter extends IBasePresenter {
    void getOnlineList();

    void getMoreOnlineList();

    void closeView();

    void checkConsumption(@NotNull String id, @NotNull String type);

    void smsContact(@NotNull Context context, @NotNull String id);

    void videoContact(@NotNull Context context, @NotNull String id);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
