/*
 * Extends IBasePresenter with void list requests; each requestX here has a requestMoreX partner,
 * giving seven pairs plus closeView.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IIncomeInfoDetailPresenter extends IBasePresenter {
    void closeView();

    void requestGift();

    void requestHistory();

    void requestChat();

    void requestFreeze();

    void requestMoreGift();

    void requestMoreHistory();

    void requestMoreChat();

    void requestMoreFreeze();

    void requestDayNotFreeze(@NotNull String date);

    void requestMoreDayNotFreeze(@NotNull String date);

    void requestNotFreeze();

    void requestMoreNotFreeze();

    void requestBonus();

    void requestMoreBonus();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
