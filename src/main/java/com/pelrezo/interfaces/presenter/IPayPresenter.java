/*
 * Extends IBasePresenter with void charge and goods calls plus loadWallet, the only member that
 * returns a value, a float.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IPayPresenter extends IBasePresenter {
    void confirmCharge(@NotNull String payType, @NotNull DiamondGoodsBean proBean);
    void requestSetting();
    void closeView();
    void requestDiamondGood(boolean isRefresh);
    float loadWallet();
    void refreshClient();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
