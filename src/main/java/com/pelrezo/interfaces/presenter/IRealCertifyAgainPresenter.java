/*
 * Extends IBasePresenter with the three upload calls of IRealCertifyPresenter plus uploadAvatar
 * and getCertifyUrl, without extending that interface.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRealCertifyAgainPresenter extends IBasePresenter {
    void uploadPhoto(@NotNull String path);

    void uploadVideo(@NotNull Context context, @NotNull LocalMedia media);

    void uploadPhotoAndVideo(@NotNull String path1, @NotNull String path2);

    void uploadAvatar(@NotNull File file);
    void closeView();
    @NotNull
    String getCertifyUrl(@NotNull String id);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
