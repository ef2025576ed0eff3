/*
 * Extends IBasePresenter; getUnreadNum is the one call that returns a value, an int, and the
 * others are void and take no arguments.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface IMessagePresenter  extends IBasePresenter {

    int getUnreadNum();

    void closeView();

    void getSettings();

    void updateSystemUser();

    void getOnlineList();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
