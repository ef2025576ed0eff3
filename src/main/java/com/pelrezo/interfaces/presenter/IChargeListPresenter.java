/*
 * Both list calls take a type string; the load-more should pass the same type as the first load.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of the recharge, reward and withdrawal records.
 */
public interface IChargeListPresenter extends IBasePresenter {
    void requestChargeList(@NotNull String type);

    void requestMoreChargeList(@NotNull String type);

    /**
     * Takes no arguments, unlike the two list calls.
     */
    void requestWithdraw();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
