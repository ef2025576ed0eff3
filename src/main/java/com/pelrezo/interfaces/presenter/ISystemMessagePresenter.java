/*
 * Presenter contract that requests the system message list, clears its unread state and closes the
 * view.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface ISystemMessagePresenter extends IBasePresenter {
    void clearUnRead();

    void requestSystemList();

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
