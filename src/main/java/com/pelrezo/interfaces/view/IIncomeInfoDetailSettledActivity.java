/*
 * Declares the same methods and parameter types as IIncomeInfoDetailActivity: six
 * first-and-further list pairs plus loading, message, progress and toast overloads. Because it is
 * a separate type, an implementation of one does not satisfy the other.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.BonusBean;
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean;
import com.pelrezo.interfaces.beans.pelrezo.DeptBean;
import com.pelrezo.interfaces.beans.pelrezo.NotFrozenBean;
import com.pelrezo.interfaces.beans.pelrezo.TotalNotFrozenBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IIncomeInfoDetailSettledActivity extends IBaseView {
    void onNotFreezeResponse(@NotNull List<TotalNotFrozenBean> ls);

    void onMoreNotFreezeResponse(@NotNull List<TotalNotFrozenBean> ls);

    void onHistoryResponse(@NotNull List<ChargeBean> ls);

    void onMoreHistoryResponse(@NotNull List<ChargeBean> ls);

    void onChatResponse(@NotNull List<DeptBean> ls);

    /**
     * As in the other gift callbacks, the time string comes before the list, and neither may be
     * null.
     */
    void onGiftResponse(@NotNull String time, @NotNull List<DeptBean> ls);

    void onBonusResponse(@NotNull List<BonusBean> ls);

    void onMoreChatResponse(@NotNull List<DeptBean> ls);

    void onMoreGiftResponse(@NotNull String time, @NotNull List<DeptBean> ls);

    void onMoreBonusResponse(@NotNull List<BonusBean> ls);

    /**
     * Day-level entries use NotFrozenBean, unlike the TotalNotFrozenBean of onNotFreezeResponse.
     */
    void onDayNotFreezeResponse(@NotNull List<NotFrozenBean> ls);

    void onMoreDayNotFreezeResponse(@NotNull List<NotFrozenBean> ls);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
