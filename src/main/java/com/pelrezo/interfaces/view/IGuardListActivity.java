/*
 * Declares callbacks for a non-null GuardBean list and a plain non-null message, alongside
 * loading, message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.GuardBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IGuardListActivity extends IBaseView {
    void onGuardResponse(@NotNull List<GuardBean> ls);

    /**
     * Separate from showMessage and toast: the text arrives as a callback argument and the
     * implementation chooses how to present it.
     */
    void onMessageResponse(@NotNull String message);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    /**
     * The delay is a long with no unit fixed by this interface.
     */
    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
