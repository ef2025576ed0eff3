/*
 * Presenter contract that only fetches settings and closes its view, besides the shared lifecycle
 * hooks.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface ITipPresenter extends IBasePresenter {
    void getSettings();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
