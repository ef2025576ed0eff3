/*
 * Declares the callbacks for a view extending IBaseView: a single boolean flag through
 * onShowMsgNotifyPermission, a non-null list of CoverBean through onPhotoResponse, and the shared
 * toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CoverBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IBackgroundRunSetActivity extends IBaseView {

    void onShowMsgNotifyPermission(boolean show);

    /**
     * The list is annotated non-null. An empty list is therefore the only way to report no items
     * through this callback.
     */
    void onPhotoResponse(@NotNull List<CoverBean> beans);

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
