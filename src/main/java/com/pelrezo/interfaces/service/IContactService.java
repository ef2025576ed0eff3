/*
 * Contact contract that loads contacts and friend requests, each with a useCatch flag, handles a
 * request by applyId, deletes a friend and checks whether an id is a friend.
 */
package com.pelrezo.interfaces.service;

import org.jetbrains.annotations.NotNull;

public interface IContactService {
    void requestContact(boolean useCatch);

    void getFriendRequest(boolean useCatch);

    void handleRequest(@NotNull String applyId, boolean deal);

    void deleteFriend(@NotNull String friendId);

    boolean isFriend(@NotNull String friendId);

}
