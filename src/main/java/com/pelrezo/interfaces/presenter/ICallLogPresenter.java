package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the call log (all calls). type is "all" or "missed"; the cost check of
 * checkConsumption answers onFemaleCost.
 */
public interface ICallLogPresenter extends IBasePresenter {
    void getCallLog(@NotNull String type);

    void getMoreCallLog(@NotNull String type);

    void checkConsumption(@NotNull String userId, @NotNull String type);

    void videoContact(@NotNull Context context, @NotNull String userId);

    void smsContact(@NotNull Context context, @NotNull String userId);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
