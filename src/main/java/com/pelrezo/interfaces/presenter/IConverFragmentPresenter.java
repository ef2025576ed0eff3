/*
 * Declares the chat calls for one partner: client data, album, tips, a free video, the consumption
 * check, sending gifts, and starting audio or video contact from a Context and a ClientBean.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.interfaces.beans.pelrezo.ChatGiftBean;
import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the chat (message list and input) of one partner.
 */
public interface IConverFragmentPresenter extends IBasePresenter {
    void getClient(@NotNull String targetId);

    void getAlbum(@NotNull String targetId);

    void getTips(@NotNull String targetId);

    void freeVideo(@NotNull String targetId);

    /**
     * type: "text", "voiceCall" or "videoCall".
     */
    void checkConsumption(@NotNull String targetId, @NotNull String type);

    /**
     * giftNumber is how many of the given ChatGiftBean to send to targetId.
     */
    void sendGift(@NotNull String targetId, int giftNumber, @NotNull ChatGiftBean bean);

    void audioContact(@NotNull Context context, @NotNull ClientBean client);

    void videoContact(@NotNull Context context, @NotNull ClientBean client);
}
