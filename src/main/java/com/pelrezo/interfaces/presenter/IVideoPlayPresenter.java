/*
 * Presenter contract for a video play page that likes or deletes a dynamic, greets a stranger,
 * checks a user's video card status, loads the client, and starts video or SMS contact with a
 * ClientBean.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IVideoPlayPresenter extends IBasePresenter {
    void dynamicLike(@NotNull String dynamicId);

    void strangerHi(@NotNull String userId);

    void videoCardStatus(@NotNull String userId);

    void deleteShortVideo(@NotNull String dynamicId);

    void getClient(@NotNull String userId);

    void closeView();

    /**
     * Sends an int interaction id together with a message to the user; both strings must be
     * non-null.
     */
    void videoInteraction(@NotNull String userId, int interactionId, @NotNull String message);

    void videoContact(@NotNull Context context, @NotNull ClientBean client);

    void smsContact(@NotNull Context context, @NotNull ClientBean client);

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
