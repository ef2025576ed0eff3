/*
 * The only screen-specific callback is intoActivity, which takes no arguments. The loading,
 * message, progress and toast helpers common to these view interfaces make up the rest.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

public interface IWelcomeActivity extends IBaseView {

    void intoActivity();

    void hideLoading();

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, long timeout);

    void showMessage(String msg);

    void showMessage(String msg, IOnClickListener action);

    void showMessage(String msg, IOnClickListener confirmAction, IOnClickListener cancelAction);

    void showProgressLoading(int progress, int max);

    void toast(String msg);

    void toastLong(String msg);
}
