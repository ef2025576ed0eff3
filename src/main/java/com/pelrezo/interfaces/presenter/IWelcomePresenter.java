/*
 * Presenter contract for the welcome step that checks the token, requests and reads settings,
 * delays entry into an activity and closes its view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface IWelcomePresenter extends IBasePresenter {
    void checkToken();

    void requestSettings();

    void getSettings();

    void intoActivityDelay();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
