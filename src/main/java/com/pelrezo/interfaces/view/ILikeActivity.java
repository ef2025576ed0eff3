/*
 * Declares callbacks for first and further LikeBean lists, a stranger greeting result, a
 * FemaleCostBean, and a list refresh keyed by an int. The greeting result comes as a status int
 * and a non-null message. Loading, message, progress and toast overloads follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;
import com.pelrezo.interfaces.beans.pelrezo.LikeBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface ILikeActivity extends IBaseView {
    void onRefreshList(int i);

    /**
     * status is an int, not a boolean, so more than two outcomes can be reported alongside the
     * message.
     */
    void onStrangerHi(int status, @NotNull String message);

    void onFemaleCost(@NotNull FemaleCostBean femaleCostBean);

    void responseLike(@NotNull List<LikeBean> likes);

    void responseMoreLike(@NotNull List<LikeBean> likes);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
