/*
 * Presenter contract for a one-to-one call that checks consumption between two users, starts or
 * actively disconnects audio and video in a room, and requests call duration, a user's short
 * video, free video and video privacy with an int duration.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISingleCallPresenter extends IBasePresenter {
    void checkConsumption(@NotNull String userId1, @NotNull String userId2);

    void startAudio(@NotNull String userId1, @NotNull String userId2, @NotNull String roomId);

    void activeDisconnectAudio(@NotNull String userId1, boolean action);

    void startVideo(@NotNull String userId1, @NotNull String userId2, @NotNull String roomId);

    void activeDisconnectVideo(@NotNull String userId1, boolean action);

    void getCallDuration(@NotNull String roomId);

    /**
     * Unlike every other user id in this interface, this one is nullable.
     */
    void getShortVideo(@Nullable String userId);

    void freeVideo(@NotNull String roomId);

    void videoPrivacy(@NotNull String roomId, @NotNull String toUserId, int duration);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
