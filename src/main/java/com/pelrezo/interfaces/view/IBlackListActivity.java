/*
 * Declares the callbacks for a view extending IBaseView: two list callbacks with identical
 * non-null BlacklistBean list parameters, a removal result, and the shared toast, loading and
 * message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.BlacklistBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBlackListActivity extends IBaseView {

    void onListResponse(@NotNull List<BlacklistBean> beans);

    /**
     * Takes a boxed Boolean marked nullable, so it may be true, false or null. Unboxing it in a
     * condition without a null check throws NullPointerException.
     */
    void onRemoveBlacklist(@Nullable Boolean bean);

    /**
     * Same parameter type as onListResponse. A separate method lets an implementation handle the
     * two cases differently.
     */
    void onMoreListResponse(@NotNull List<BlacklistBean> beans);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}
