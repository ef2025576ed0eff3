/*
 * Declares the callbacks a view extending IBaseView receives: an upload error passed as a non-null
 * string, an album update carrying a non-null list of CoverBean, and the toast, loading and
 * message-dialog methods this package's view interfaces repeat.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CoverBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IAlbumActivity extends IBaseView {

    void onUploadError(@NotNull String bean);

    void onAlbumUpdate(@NotNull List<CoverBean> beans);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    /**
     * The showMessage overloads differ only in how many IOnClickListener callbacks they take:
     * none, a confirm one, or confirm plus cancel.
     */
    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
