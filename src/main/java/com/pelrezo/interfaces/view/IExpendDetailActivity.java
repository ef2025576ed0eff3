/*
 * Declares a redeem outcome callback, given as a success flag and a non-null message, plus the
 * loading, message, progress and toast overloads repeated by most view interfaces in this package.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IExpendDetailActivity extends IBaseView {
    /**
     * The message is non-null whether success is true or false, so both outcomes carry text.
     */
    void onRedeemResponse(boolean success, @NotNull String message);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
