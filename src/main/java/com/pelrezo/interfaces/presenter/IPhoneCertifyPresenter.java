/*
 * Extends IBasePresenter with requestSms, identifyPhone and closeView, all void.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IPhoneCertifyPresenter extends IBasePresenter {
    void requestSms(@NotNull String phoneNum);
    /**
     * identifyPhone takes the phone number again along with the code, so the two calls share
     * nothing through their parameters.
     */
    void identifyPhone(@NotNull String phoneNum,@NotNull String code);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
