/*
 * A video playback screen is told about free-video tips, interaction and delete results, greeting
 * results, client details and like state, alongside the shared loading and message helpers.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IVideoPlayActivity extends IBaseView {

    void onFreeVideoTips(boolean result);

    /**
     * Both arguments are nullable boxed or reference values, so a null result is a third state
     * distinct from true and false.
     */
    void onVideoInteraction(@Nullable Boolean result,@Nullable String message);

    void onVideoDeleteResponse(boolean result,@NotNull String message);

    void onStrangerHi(int code,@NotNull String message);

    void onClientResponse(@NotNull ClientBean clientResponse);

    /**
     * A null like value must be handled apart from false.
     */
    void onDynamicLike(@Nullable Boolean like);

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
