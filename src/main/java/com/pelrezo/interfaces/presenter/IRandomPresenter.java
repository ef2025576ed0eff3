/*
 * Extends IBasePresenter with argument-free void calls plus a consumption check that takes two
 * @NotNull Strings.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRandomPresenter extends IBasePresenter {
    void closeView();

    /**
     * startMatching and stopMatching return nothing, so the caller gets no matching state back
     * from them.
     */
    void startMatching();

    void stopMatching();

    void checkConsumption(@NotNull String phone, @NotNull String phoneNumConsumption);

    void freeVideo();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
