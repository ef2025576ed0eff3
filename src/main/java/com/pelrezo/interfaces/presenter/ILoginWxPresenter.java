/*
 * Extends IBasePresenter with two argument-free void calls, login and closeView.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface ILoginWxPresenter extends IBasePresenter {
    void login();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
