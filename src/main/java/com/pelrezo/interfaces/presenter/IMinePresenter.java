/*
 * Extends IBasePresenter with three value-returning calls, loadWallet as a float and getClient and
 * loadSignedAvatar as @NotNull objects, beside void argument-free requests.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.beans.pelrezo.User;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMinePresenter extends IBasePresenter {

    float loadWallet();

    @NotNull
    User getClient();

    @NotNull
    String loadSignedAvatar();

    void closeView();

    void requestWithdraw();

    void requestInviteList();

    void refreshClient();

    void getSettings();

    void wxRegister();

    void getTaskList();

    void getMission();

    void getAvatarFrame();

    void getCertifyStatus();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
