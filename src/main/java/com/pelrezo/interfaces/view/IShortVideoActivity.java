/*
 * View contract for a short-video screen: first-page and more-page video lists, separate video and
 * image upload results, a combined completion and zipping hooks.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IShortVideoActivity extends IBaseView {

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
     * This takes List<ShortVideoBean.ShortVideo>, while IShortVideoView declares a method of the
     * same name taking List<CoverBean>. Both erase to List, so Java rejects one class implementing
     * both interfaces.
     */
    void onShortVideoResponse(@NotNull List<ShortVideoBean.ShortVideo> bean);

    /**
     * Video and image results each carry their own flag, URL and tag. onUploadComplete carries the
     * final combined flag.
     */
    void onVideoUploadComplete(boolean result1, @NotNull String url, @NotNull String tag);

    void onImageUploadComplete(boolean result2, @NotNull String farn_url, @NotNull String tag);

    void onMoreShortVideoResponse(@NotNull List<ShortVideoBean.ShortVideo> data);

    void onUploadComplete(boolean result3, @NotNull String tag);

    void onZipping();

    /**
     * The isVideo flag tells which media finished compressing.
     */
    void onZippingComplete(boolean isVideo);
}
