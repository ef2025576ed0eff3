package com.pelrezo.interfaces.presenter;

import config.BasePresenter;

/**
 * Presenter contract whose only request is getSettings.
 */
public interface ITipPresenter extends BasePresenter {
    void getSettings();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
