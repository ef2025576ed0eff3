/*
 * View contract for a matching screen: a long tick value, cost and cost-error callbacks, a
 * non-null ClientBean list and a final non-null ClientBean when matching completes.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IRandomMatchActivity extends IBaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    /**
     * The value is a long with no unit stated here.
     */
    void onTick(long l);

    void onFemaleCostError(boolean b, @Nullable String responeTag);

    void onFemaleCost(@Nullable FemaleCostBean betBean);

    /**
     * onMatchResponse passes candidates as a list, while onMatchComplete passes one chosen
     * ClientBean.
     */
    void onMatchResponse(@NotNull List<ClientBean> data);

    void onMatchComplete(@NotNull ClientBean bean);
}
