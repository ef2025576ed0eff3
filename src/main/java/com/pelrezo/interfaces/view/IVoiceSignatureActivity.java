/*
 * A signature screen receives a non-null text signature through one callback, while another
 * signals a voice signature result with no payload. The common loading, message and toast helpers
 * follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IVoiceSignatureActivity extends IBaseView {

    void onSignatureResponse(@NotNull String signature);

    void onVoiceSignatureResponse();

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
