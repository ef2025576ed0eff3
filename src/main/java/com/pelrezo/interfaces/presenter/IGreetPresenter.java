/*
 * Adds three void calls to IBasePresenter and re-declares its onCreate and onDestroy, which take
 * the view as a plain Object.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGreetPresenter extends IBasePresenter {

    /**
     * All ids arrive in one String, not in a collection.
     */
    void sendBatch(@NotNull String userIds);

    void getGreetings();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
