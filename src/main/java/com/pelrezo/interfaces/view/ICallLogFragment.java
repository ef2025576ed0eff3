/*
 * Declares the callbacks for a view extending IBaseView: a non-null FemaleCostBean, two call-log
 * results with identical shapes, a parameterless refresh signal, and the shared toast, loading and
 * message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICallLogFragment extends IBaseView {

    void onFemaleCost(@NotNull FemaleCostBean bean);

    /**
     * Passes a success flag, a non-null message and a nullable list of CallLogResponse.CallLog. A
     * null list has to be handled separately from an empty one.
     */
    void responseCallLog(boolean success, @NotNull String message,
                         @Nullable List<CallLogResponse.CallLog> bean);

    /**
     * Same argument shape as responseCallLog. A distinct method lets an implementation treat this
     * result differently from the first one.
     */
    void responseMoreCallLog(boolean success, @NotNull String message,
                             @Nullable List<CallLogResponse.CallLog> bean);

    /**
     * Carries no arguments; only the fact of the call is signalled.
     */
    void onRefreshCallLog();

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
