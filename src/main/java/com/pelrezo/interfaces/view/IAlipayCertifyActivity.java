/*
 * Declares the callbacks for a view extending IBaseView: one certification result plus the toast,
 * loading, progress and message-dialog methods this package's view interfaces repeat.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AlipayCertifyBean;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAlipayCertifyActivity extends IBaseView {

    /**
     * The result arrives as a success flag, a nullable AlipayCertifyBean and a non-null message.
     * The annotations allow a null bean whatever the flag says, so check the bean before use.
     */
    void onAlipayCertify(boolean success, @Nullable AlipayCertifyBean bean, @NotNull String message);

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
