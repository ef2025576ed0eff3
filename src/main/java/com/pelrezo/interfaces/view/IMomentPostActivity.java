/*
 * View contract for a posting screen. Beyond the shared feedback callbacks it declares zipping
 * start and end hooks, an upload-start hook and an upload result carrying a boolean and a non-null
 * tag.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IMomentPostActivity extends IBaseView {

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
     * onZipping and onZippingComplete form a pair. An implementation that shows progress on the
     * first should clear it on the second.
     */
    void onZipping();

    void onZippingComplete();

    void onUploadMoment();

    /**
     * Only the flag and tag are passed, so any posted content must be held by the screen itself.
     */
    void uploadComplete(boolean isFirst, @NotNull String tag);
}
