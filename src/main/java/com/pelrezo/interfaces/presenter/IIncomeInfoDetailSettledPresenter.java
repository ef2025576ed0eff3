/*
 * Declares exactly the same methods as IIncomeInfoDetailPresenter, yet neither interface extends
 * the other, so an instance of one cannot stand where the other is expected.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IIncomeInfoDetailSettledPresenter extends IBasePresenter {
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
