package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

import org.jetbrains.annotations.Nullable;

public interface IVideoBusyPresenter extends BasePresenter {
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
