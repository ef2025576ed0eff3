/*
 * Extends IBasePresenter with void like-list and contact calls; the contact calls take an Android
 * Context plus a @NotNull id.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILikePresenter extends IBasePresenter {

    /**
     * This method and getMoreLikeList have the same parameters, a type String and a refresh flag,
     * so only the method called tells them apart.
     */
    void getLikeList(@NotNull String type, boolean refresh);

    void getMoreLikeList(@NotNull String type, boolean refresh);

    void closeView();

    void checkConsumption(@NotNull String phone, @NotNull String phoneNumConsumption);

    void strangerHi(@NotNull String id);

    void smsContact(@NotNull Context context, @NotNull String id);

    void videoContact(@NotNull Context context, @NotNull String id);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
