/*
 * View contract for a list screen of MomentBean items. Besides the shared loading and dialog
 * callbacks it separates refresh, load-more and delete results, so an implementation can replace
 * the list on refresh and append on load-more.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.MomentBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMomentActivity extends IBaseView {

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

    void onRefreshComplete(@Nullable List<MomentBean> bean, boolean isNextPage, @NotNull String tag);

    /**
     * Reports a delete outcome through a boolean and a non-null tag only. No list is passed, so
     * the screen must change or reload its own data.
     */
    void onDeleteComplete(boolean isFirst, @NotNull String tag);

    /**
     * Has the same parameter shape as onRefreshComplete (nullable list, boolean, non-null string),
     * so the same null check applies.
     */
    void onLoadMoreComplete(@Nullable List<MomentBean> bean, boolean b, @NotNull String s);
}
