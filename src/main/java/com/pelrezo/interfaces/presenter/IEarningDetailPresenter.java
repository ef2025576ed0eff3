/*
 * getEarningType fetches the kinds; the two detail calls each take a type and a date string.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of the earning details by kind and period.
 */
public interface IEarningDetailPresenter extends IBasePresenter {
    void getEarningType();

    void getEarningDetail(@NotNull String type, @NotNull String date);

    /**
     * Should receive the same type and date pair as the getEarningDetail call it extends.
     */
    void getMoreEarningDetail(@NotNull String type, @NotNull String date);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
