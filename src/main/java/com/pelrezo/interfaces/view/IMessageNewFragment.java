/*
 * View contract for a screen that extends IBaseView with loading, dialog, toast and progress
 * callbacks plus one tab callback. Presenters see the screen only through these methods, so every
 * one of them must be implemented even if it does nothing.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

public interface IMessageNewFragment extends IBaseView {

    /**
     * The longer showLoading overload adds a timeoutMill value as a long. The interface sets no
     * unit or limit for it.
     */
    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    /**
     * Only the two int sizes are passed. Guard against a zero totalSize before turning them into a
     * fraction.
     */
    void showProgressLoading(int curSize, int totalSize);

    void onCutMsgTab();
}
