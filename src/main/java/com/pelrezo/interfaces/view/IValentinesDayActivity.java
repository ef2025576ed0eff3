/*
 * An event screen receives ranking, activity progress and reward progress responses, plus the
 * common loading, message and toast helpers.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ActivityProgressResponse;
import com.pelrezo.interfaces.beans.pelrezo.ActivityRankingResponse;
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressResponse;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IValentinesDayActivity extends IBaseView {

    void onResponseActivityRankin(@NotNull ActivityRankingResponse response);

    void onResponseActivityProgress(@NotNull ActivityProgressResponse response);

    /**
     * Unlike the other three response callbacks, this one may receive null, so implementations
     * need a null check here.
     */
    void onResponseRewardProgress(@Nullable RewardProgressResponse response);

    /**
     * This variant receives a non-null response of the same type, so it needs no null check.
     */
    void onMoreResponseRewardProgress(@NotNull RewardProgressResponse response);

    void hideLoading();

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, long timeout);

    void showMessage(String msg);

    void showMessage(String msg, IOnClickListener action);

    void showMessage(String msg, IOnClickListener confirmAction, IOnClickListener cancelAction);

    void showProgressLoading(int progress, int max);

    void toast(String msg);

    void toastLong(String msg);
}
