/*
 * View contract for a suggestion list of ClientBean entries: a first-load callback, a load-more
 * callback and a stranger-greeting callback beside the shared feedback methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IRecommendFragment extends IBaseView {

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


    void onSuggestListChanged(boolean success,@NotNull String tag, @Nullable List<ClientBean> bean);

    /**
     * Same order and nullability as onSuggestListChanged, used to append rather than replace.
     */
    void onMoreSuggest(boolean success,@NotNull String tag, @Nullable List<ClientBean> data);

    /**
     * Passes an int and a non-null m_userid, so the screen must find the matching row by that id.
     */
    void onStrangerHi(int i, @NotNull String m_userid);
}
