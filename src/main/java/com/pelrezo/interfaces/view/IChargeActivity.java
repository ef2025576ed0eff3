/*
 * Declares the callbacks for a view extending IBaseView: a non-null PayBean, error strings, two
 * settings results with identical shapes, a goods list with a selected index, and the shared
 * toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean;
import com.pelrezo.interfaces.beans.pelrezo.PayBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChargeActivity extends IBaseView {

    void onStartPay(@NotNull PayBean bean);

    void onPayError(@NotNull String content);

    /**
     * Passes a result flag, a nullable SettingsResponse and a non-null message. Null-check the
     * bean before use.
     */
    void onSettingsResponse(boolean result, @Nullable SettingsResponse bean, @NotNull String message);

    /**
     * Same signature as onSettingsResponse. A separate method keeps the two responses apart for
     * the implementation.
     */
    void onAgreementResponse(boolean result, @Nullable SettingsResponse bean, @NotNull String message);

    void onInfoUpdated();

    /**
     * selectedIndex travels beside the non-null DiamondGoodsBean list. Nothing in the signature
     * bounds it to the list's range, so check it against beans.size() before indexing; for
     * example, 3 with a two-item list is out of range.
     */
    void onGoodsChanged(@NotNull List<DiamondGoodsBean> beans, int selectedIndex);

    void onGoodsChangedError(@NotNull String content);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
