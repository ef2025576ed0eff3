/*
 * Declares the callbacks for a view extending IBaseView: one parameterless onCutMsgTab signal plus
 * the shared toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

public interface ICallLogNewFragment extends IBaseView {

    /**
     * Carries no arguments, so any state the implementation acts on must already be held by the
     * view.
     */
    void onCutMsgTab();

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
