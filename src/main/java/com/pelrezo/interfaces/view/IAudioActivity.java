/*
 * Declares the callbacks for a view extending IBaseView: onAudioResponse delivers a single
 * non-null URL string, and the toast, loading, progress and message-dialog methods follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IAudioActivity extends IBaseView {

    void onAudioResponse(@NotNull String url);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    /**
     * Same as showLoading(String) but with an extra long delayMilli value. The overload set runs
     * from no argument, to a message, to a message plus delay.
     */
    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
