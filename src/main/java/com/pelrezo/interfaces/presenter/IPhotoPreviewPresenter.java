/*
 * Extends IBasePresenter with void client, contact, like and comment calls; the contact calls take
 * an Android Context and a ClientBean.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPhotoPreviewPresenter extends IBasePresenter {
    void getClient(@NotNull String id);

    void strangerHi(@NotNull String id);

    void smsContact(@NotNull Context mContext, @NotNull ClientBean clientBean);

    void videoContact(@NotNull Context mContext, @NotNull ClientBean clientBean);

    void closeView();

    void dynamicLike(@NotNull String id);

    void dynamicComment(@NotNull String momentId, @Nullable String userId, @NotNull String content);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
