/*
 * Declares the callbacks for a view extending IBaseView: an earning-type result, two EarningBean
 * list callbacks with identical non-null shapes, and the shared toast, loading and message-dialog
 * methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.EarningBean;
import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IEarningDetailActivity extends IBaseView {

    /**
     * Parameter order here is message first and nullable EarningTypeBean second, the reverse of
     * the bean-then-message callbacks elsewhere. Null-check the bean.
     */
    void onEarningTypeResponse(@NotNull String message, @Nullable EarningTypeBean bean);

    void onEarningDetailResponse(@NotNull List<EarningBean> beans);

    /**
     * Same signature as onEarningDetailResponse. A separate method keeps the two results apart.
     */
    void onMoreEarningDetailResponse(@NotNull List<EarningBean> beans);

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
