package com.pelrezo.interfaces.view;

import config.BaseView;
import config.MessageCallback;

/**
 * Only onCutMsgTab is specific to this view. The rest is the shared toast, loading and message
 * contract.
 */
public interface ICallLogNewFragment extends BaseView {

    void onCutMsgTab();

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, MessageCallback confirmCallback);

    void showMessage(String message, MessageCallback confirmCallback,
                     MessageCallback cancelCallback);

}
