/*
 * Extends IBasePresenter with sixteen void calls, none of which takes an argument.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

public interface IIncomeInfoPresenter extends IBasePresenter {

    void closeView();

    void requestGift();

    void requestChat();

    void requestFreeze();

    void requestWithdraw();

    /**
     * Four requestMore calls pair with requestGift, requestChat, requestFreeze and requestBonus;
     * requestWithdraw, requestTwoMonthDiamond and the getters have no paging partner.
     */
    void requestMoreGift();

    void requestMoreChat();

    void requestMoreFreeze();

    void requestTwoMonthDiamond();

    void requestSetting();

    void requestBonus();

    void requestMoreBonus();

    void getSettings();

    void getCertifyStatus();

    void getCardInformation();

    void getUserSettings();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
