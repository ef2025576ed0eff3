package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of the price setting for one's messages, voice and video calls.
 */
public interface IChargeSettingPresenter extends IBasePresenter {
    void getChargeSetting();

    /**
     * type is msg, voice or video; price one of the options the setting offers.
     */
    void updateChargeSetting(@NotNull String type, int price);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
