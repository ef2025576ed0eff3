/*
 * Declares a service contract of eight void actions and two boolean queries; handleIntent takes a
 * non-null Android Intent, and payReq and openMini each take a non-null PayBean.
 */
package com.pelrezo.interfaces.service;

import android.content.Intent;

import com.pelrezo.interfaces.beans.pelrezo.PayBean;

import org.jetbrains.annotations.NotNull;

public interface IWxService {

    void handleIntent(@NotNull Intent intent);

    void register();

    void login();

    void bind();

    void initService();

    boolean isWechatInstall();

    boolean isWechatInit();

    void payReq(@NotNull PayBean pay);

    void openMini(@NotNull PayBean pay);

}
