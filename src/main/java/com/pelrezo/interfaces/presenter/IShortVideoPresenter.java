/*
 * Presenter contract for uploading photos and short videos, alone or with a cover, and for
 * loading, loading more and deleting short videos; every path and id is a non-null string.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IShortVideoPresenter extends IBasePresenter {
    void uploadPhoto(@NotNull String filePath);

    void uploadShortVideo(@NotNull Context context, @NotNull String title, @NotNull String filePath, long duration);

    void uploadCoverAndVideo(@NotNull String coverPath, @NotNull String videoPath, long duration);

    /**
     * Page and lastId are both passed as non-null strings, not numbers.
     */
    void getShortVideo(@NotNull String page, @NotNull String lastId);

    void getMoreShortVideo(@NotNull String page, @NotNull String lastId);

    void deleteShortVideo(@NotNull String itemId);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
