/*
 * Extends IBasePresenter with gift calls; getWallet is the only one that returns a value, a float,
 * and every other added method returns nothing.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.beans.pelrezo.GiftBean;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGiftPresenter extends IBasePresenter {

    void requestGift(boolean receiver);

    void requestKnapsack();

    /**
     * Every object argument must be non-null; input is a plain int whose range the signature
     * leaves open.
     */
    void sendGift(@NotNull GiftBean giftBean, @NotNull String userId, int input, @NotNull String content);

    void closeView();

    float getWallet();

    void refreshClient();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
