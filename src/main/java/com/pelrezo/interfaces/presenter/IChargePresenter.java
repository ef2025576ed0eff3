/*
 * Declares the recharge flow: goods with a refresh flag, pay settings, the agreement, then
 * confirmCharge with a pay type and the chosen goods.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of the recharge screen: goods, balance, pay settings and the order.
 */
public interface IChargePresenter extends IBasePresenter {
    void requestDiamondGood(boolean isRefresh);

    void requestSetting();

    void getAgreement();

    void confirmCharge(@NotNull String payType, @NotNull DiamondGoodsBean goods);

    /**
     * Returns a float directly to the caller instead of answering through the view.
     */
    float loadWallet();

    @NotNull
    String loadSignedAvatar();

    void refreshClient();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
