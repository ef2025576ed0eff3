package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the private chat screen around the chat itself: the partner, the
 * relation (friend, black list), the intimacy and the tips.
 */
public interface IConversationPresenter extends IBasePresenter {
    void getClient(@NotNull String targetId);

    void getRelation(@NotNull String targetId);

    void getIntimacy(@NotNull String targetId);

    void getTips();

    void addFriend(@NotNull String targetId);

    void joinBlacklist(@NotNull String targetId);

    void removeBlacklist(@NotNull String targetId);
}
