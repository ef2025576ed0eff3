/*
 * Declares the callbacks for a view extending IBaseView: a non-null CertifyStatusBean, three
 * boolean results, two parameterless change signals, and the shared toast, loading and
 * message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface ICertifyActivity extends IBaseView {

    void onStatusChanged(@NotNull CertifyStatusBean bean);

    void onBindWx(boolean bind);

    void onBindPhone(boolean bind);

    /**
     * Takes two independent booleans, success and certify. The signature allows all four
     * combinations, so read each flag on its own.
     */
    void onCertifyComplete(boolean success, boolean certify);

    void onClientDataChanged();

    void onPhoneChanged();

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
