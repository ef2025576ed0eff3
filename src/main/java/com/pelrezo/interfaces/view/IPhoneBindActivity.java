/*
 * View contract for a phone-binding screen: the shared feedback callbacks plus two parameterless
 * steps, onInputCode then onBindPhone.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

public interface IPhoneBindActivity extends IBaseView {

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
     * Carries no data. The screen must keep the phone input state itself.
     */
    void onInputCode();

    void onBindPhone();
}
