/*
 * Store contract for conversation data: pending message interactions per user, interact and
 * close-friend records, chat counts, and offline message state.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.db.MessageNotReplied;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IConversationDbService {
    void addMessageInteraction(@NotNull String userId, int messageCount, long timestamp);

    @NotNull
    List<MessageNotReplied> messageInteractionList();

    void deleteMessageInteraction(@NotNull String userId);

    /**
     * Overloaded; the six-argument form adds a float diamond value to the same fields.
     */
    void addInteract(@NotNull String userId, @NotNull String nickName, @NotNull String avatar, long timestamp, int chatCount);

    void addInteract(@NotNull String userId, @NotNull String nickName, @NotNull String avatar, long timestamp, int chatCount, float diamond);

    void addCloseFriend(@NotNull String userId, @NotNull String nickName, @NotNull String avatar, long timestamp, int chatCount);

    /**
     * findCloseFriend returns nothing, unlike findChatCount, which returns an int for the user.
     */
    void findCloseFriend(@NotNull String userId);

    void deleteCloseFriend();

    int findChatCount(@NotNull String userId);

    void updateChatCount(@NotNull String userId, boolean replied);

    void addOfflineMessage(@NotNull String userId, long timestamp);

    int getOfflineMessageState(@NotNull String userId);

}
