/*
 * Extends IBasePresenter with two void calls; requestGuard takes a @NotNull type String.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGuardListPresenter extends IBasePresenter {
    void requestGuard(@NotNull String type);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
