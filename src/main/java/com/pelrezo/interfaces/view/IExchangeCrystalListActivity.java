/*
 * Declares the calls an implementing screen must accept. These are a first ExchangeResponse and a
 * further one, each possibly null, plus overloads for loading indicators, messages with optional
 * click actions, progress and short or long toasts.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ExchangeResponse;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.Nullable;

public interface IExchangeCrystalListActivity extends IBaseView {
    void onExchangeList(@Nullable ExchangeResponse exchange);

    void onMoreExchangeList(@Nullable ExchangeResponse exchange);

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
