/*
 * Extends IBasePresenter with void photo and video uploads, a combined upload and closeView.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRealCertifyPresenter extends IBasePresenter {
    void uploadPhoto(@NotNull String path);

    /**
     * Video comes as the picture library's LocalMedia and needs an Android Context, while photos
     * are passed as path Strings.
     */
    void uploadVideo(@NotNull Context context, @NotNull LocalMedia media);

    void uploadPhotoAndVideo(@NotNull String path1, @NotNull String path2);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
