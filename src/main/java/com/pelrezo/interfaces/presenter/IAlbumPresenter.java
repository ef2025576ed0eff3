package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Presenter contract for a user's photo album: read it, add local photos, delete one.
 */
public interface IAlbumPresenter extends IBasePresenter {
    void getAlbum(@NotNull String targetId);

    void uploadAlbum(@NotNull List<String> paths);

    void deleteAlbum(@NotNull String albumId);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
