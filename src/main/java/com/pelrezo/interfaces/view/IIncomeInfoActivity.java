/*
 * Declares callbacks for three paged lists, each with a first and a further variant: chat and gift
 * entries as DeptBean and bonuses as BonusBean. It also covers a withdraw result, card details,
 * certify status, a two-month diamond figure and two settings results. The gift pair passes a
 * leading string before its list. Loading, message, progress and toast overloads follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.BonusBean;
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean;
import com.pelrezo.interfaces.beans.pelrezo.DeptBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.Withdraw;
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IIncomeInfoActivity extends IBaseView {

    void onChatResponse(@NotNull List<DeptBean> list);

    void onGiftResponse(@NotNull String total, @NotNull List<DeptBean> list);

    void onBonusResponse(@NotNull List<BonusBean> list);

    void onMoreChatResponse(@NotNull List<DeptBean> list);

    void onMoreGiftResponse(@NotNull String time, @NotNull List<DeptBean> list);

    void onMoreBonusResponse(@NotNull List<BonusBean> list);

    void onResponseWithdraw(boolean success, @Nullable Withdraw e, @NotNull String message);

    /**
     * A null card is allowed, so implementations must handle the absence of card information.
     */
    void onCardInformation(@Nullable WithdrawCardBean card);

    void onStatusChanged(@NotNull CertifyStatusBean e);

    /**
     * A double, so the amount can carry a fractional part.
     */
    void onTwoMonthDiamond(double twoMonthDiamond);

    /**
     * onSettingsResponse and onUserSettingsResponse share one signature, and settings may be null
     * in both, so check it before use.
     */
    void onSettingsResponse(boolean success, @Nullable SettingsResponse settings, @NotNull String message);

    void onUserSettingsResponse(boolean success, @Nullable SettingsResponse settings, @NotNull String message);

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
