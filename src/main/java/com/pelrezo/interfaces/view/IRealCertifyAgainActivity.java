/*
 * View contract with the same media flow as IRealCertifyActivity, plus an onUploadError callback
 * that takes a boolean and a non-null tag. An implementation needs one more failure path than the
 * first certification screen.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IRealCertifyAgainActivity extends IBaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    void onVideoRegistered(boolean result1, @NotNull String url, @NotNull String tag);

    void onImageRegistered(boolean result2, @NotNull String farn_url, @NotNull String tag);

    void onPhotoVideoComplete(boolean result3, @NotNull String tag);

    /**
     * The first parameter is a boolean. Only the non-null tag describes the error.
     */
    void onUploadError(boolean isGif, @NotNull String tag);

    void onZipping();

    /**
     * Same role as IRealCertifyActivity.onZippingComplete, with the flag spelled isVideo.
     */
    void onZippingComplete(boolean isVideo);
}
