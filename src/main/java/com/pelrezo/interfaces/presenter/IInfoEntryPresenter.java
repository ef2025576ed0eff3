/*
 * Extends IBasePresenter with void calls for photo, video and profile submission; media arrives as
 * path Strings or as the picture library's LocalMedia.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IInfoEntryPresenter extends IBasePresenter {
    void closeView();

    void getNickname();

    void uploadPhoto(@NotNull String path);

    void uploadVideo(@NotNull Context context, @NotNull LocalMedia media);

    /**
     * Age is passed separately from birthday, so the signature does not keep the two consistent.
     */
    void submitInfo(int gender, @NotNull String nickName, @NotNull String birthday, int age, @NotNull String photoPath);

    /**
     * This overload replaces the photo path with a File avatar and adds inviteCode; both must be
     * non-null.
     */
    void submitInfo(int gender, @NotNull String nickName, @NotNull String birthday, int age, @NotNull File avatar, @NotNull String inviteCode);

    void uploadPhotoAndVideo(@NotNull String photoPath, @NotNull String videoPath);

    void checkInvitationCode(@NotNull String invitationCode);

    void getInvitationCode();

    void customerService(@NotNull Context context);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
