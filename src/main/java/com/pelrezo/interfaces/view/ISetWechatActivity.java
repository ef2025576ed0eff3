/*
 * View contract for a contact-settings screen that receives an info bean when loading and a status
 * bean after submitting. Both may be null.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.WechatInfoBean;
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.Nullable;

public interface ISetWechatActivity extends IBaseView {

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
     * WechatInfoBean may be null, so form fields need defaults.
     */
    void onWechatInfo(@Nullable WechatInfoBean bean);

    /**
     * Returns a WechatStatusBean, the same type IPersonDetailActivity.onWechatStatus receives, and
     * it may also be null.
     */
    void onSubmitWechatSettings(@Nullable WechatStatusBean bean);
}
