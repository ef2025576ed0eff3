/*
 * Declares two callbacks for ExpendBean lists, onListResponse for a first list and
 * onMoreListResponse for a further one, together with loading, message, progress and toast
 * overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ExpendBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IExpendListActivity extends IBaseView {
    void onListResponse(@NotNull List<ExpendBean> ls);

    void onMoreListResponse(@NotNull List<ExpendBean> ls);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    /**
     * progress and max are plain ints with no range given here, so an implementation cannot assume
     * progress stays within max or that max is above zero.
     */
    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
