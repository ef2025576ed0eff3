/*
 * Call-room contract that creates a room for two users with a freeCall flag and starts,
 * disconnects or actively disconnects audio and video calls.
 */
package com.pelrezo.interfaces.service;

import org.jetbrains.annotations.NotNull;

public interface IConversationService {
    void createRoom(@NotNull String userId, @NotNull String toUserId, @NotNull String roomId, boolean freeCall);

    void startAudio(@NotNull String userId1, @NotNull String userId2, @NotNull String roomId);

    /**
     * The plain disconnect calls take a room id, while the active ones take a boolean action
     * instead.
     */
    void disconnectAudio(@NotNull String userId1, @NotNull String roomId);

    void activeDisconnectAudio(@NotNull String userId1, boolean action);

    void startVideo(@NotNull String userId1, @NotNull String userId2, @NotNull String roomId);

    void disconnectVideo(@NotNull String userId1, @NotNull String roomId);

    void activeDisconnectVideo(@NotNull String userId1, boolean action);
}
