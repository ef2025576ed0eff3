/*
 * View contract for a certification screen. It declares separate video and image result callbacks,
 * each with a flag, a non-null URL and a tag, then a combined completion, plus zipping start and
 * end hooks. The boolean on onZippingComplete says which media type finished.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IRealCertifyActivity extends IBaseView {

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

    /**
     * Each media result has its own flag. onPhotoVideoComplete reports a separate third outcome.
     */
    void onVideoRegistered(boolean result1, @NotNull String url, @NotNull String tag);

    void onImageRegistered(boolean result2, @NotNull String farn_url, @NotNull String tag);

    void onPhotoVideoComplete(boolean result3, @NotNull String tag);

    void onZipping();

    /**
     * The is_video flag lets one callback serve both media types.
     */
    void onZippingComplete(boolean is_video);
}
