/*
 * Presenter contract that, for a nullable user id, fetches a short video, a name and a charge or
 * sends a virtual hang-up, and closes its view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.Nullable;

public interface IVideoBusyPresenter extends IBasePresenter {
    void getShortVideo(@Nullable String userId);
    void getName(@Nullable String userId);
    void getCharge(@Nullable String userId);
    void sendVirtualHangUp(@Nullable String userId);
    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
