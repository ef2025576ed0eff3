/*
 * Reports the outcome of a settings submission as an optional WechatStatusBean, and adds the
 * shared loading, message and toast helpers.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.Nullable;

public interface IWechatNumberActivity extends IBaseView {

    /**
     * The bean is nullable, so an implementation must treat null as no status returned.
     */
    void onSubmitWechatSettings(@Nullable WechatStatusBean wechatStatusBean);

    void hideLoading();

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, long timeout);

    void showMessage(String msg);

    void showMessage(String msg, IOnClickListener action);

    void showMessage(String msg, IOnClickListener confirmAction, IOnClickListener cancelAction);

    void showProgressLoading(int progress, int max);

    void toast(String msg);

    void toastLong(String msg);
}
