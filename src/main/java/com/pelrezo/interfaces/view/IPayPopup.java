/*
 * Payment popup callback contract outside IBaseView. It receives settings results, a goods list,
 * an info-updated signal, a PayBean to start payment, an error tag and toast text.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean;
import com.pelrezo.interfaces.beans.pelrezo.PayBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPayPopup {

    void onSettingsResponse(boolean isSuccess, @Nullable SettingsResponse bean, @NotNull String tag);

    void onGoodsChanged(@NotNull List<DiamondGoodsBean> bean);

    void onInfoUpdated();

    void onStartPay(@NotNull PayBean bean);

    /**
     * Only a tag identifies the error.
     */
    void onPayError(@NotNull String tag);

    void toast(@NotNull String tag);
}
