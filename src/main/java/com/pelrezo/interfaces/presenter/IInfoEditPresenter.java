/*
 * Extends IBasePresenter with void calls; the two update methods share a map-based signature, and
 * the rest take an id String, a File or nothing.
 */
package com.pelrezo.interfaces.presenter;

import java.io.File;
import java.util.Map;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IInfoEditPresenter extends IBasePresenter {
    void closeView();

    void requestProfile();

    /**
     * The wildcard accepts any map with String keys, but through this type the implementation can
     * only read values and cannot put non-null ones.
     */
    void updateProfile(@NotNull Map<String, ? extends Object> map);

    void getTaskNovice();

    void isTaskNovice();

    void requestClient();

    void updateClient(@NotNull Map<String, ? extends Object> map);

    void getAlbum(@NotNull String id);

    void getShortVideo(@NotNull String id);

    void getVoiceAutographStatus(@NotNull String id);

    void uploadAvatar(@NotNull File file);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
