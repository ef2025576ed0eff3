/*
 * Extends IBasePresenter with a password login and closeView, both void.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginPwdPresenter extends IBasePresenter {
    /**
     * Neither the phone number nor the password may be null.
     */
    void login(@NotNull String phoneNum, @NotNull String password);

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
