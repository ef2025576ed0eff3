/*
 * Declares the same methods as ILoginPwdActivity, a no-argument onLoginSuccess plus loading,
 * message, progress and toast overloads, as a distinct type.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

public interface ILoginWxActivity extends IBaseView {
    void onLoginSuccess();

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    /**
     * Beside the no-argument and message-only overloads, this one adds a long delay whose unit is
     * not fixed here.
     */
    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
