/*
 * Declares a single no-argument login success callback plus loading, message, progress and toast
 * overloads; nothing about the account is passed.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

public interface ILoginPwdActivity extends IBaseView {
    void onLoginSuccess();

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    /**
     * Nothing here requires max to be positive, so an implementation must handle zero before
     * dividing progress by it.
     */
    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
