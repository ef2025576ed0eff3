/*
 * Defines the callbacks a single call screen receives: call events such as timing and several
 * hang-up variants, cost, black screen, countdown, violation and short video data. It also carries
 * the loading, message, progress and toast helpers that recur across these view interfaces. It
 * extends IBaseView, so implementers must meet that contract too, and the interface itself
 * enforces no order of calls.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.BlackScreenBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;
import com.pelrezo.interfaces.beans.pelrezo.HangoutCountDownBean;
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean;
import com.pelrezo.interfaces.beans.pelrezo.ViolationBean;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISingleCallActivity extends IBaseView{

    void onFreeVideoTips(boolean result);

    //开始计时 true 开始 false 结束
    void onStartTiming(boolean b);

    void onHangUp();

    void onMaleHangUp();

    void onFemaleHangUp();

    void onForceHangUp();
    //更新女用户的时长
    void onFemaleCost(@Nullable FemaleCostBean femaleCostBean);

    void onBlackScreen(@NotNull BlackScreenBean blackScreenBean);

    void onCountDown(@NotNull HangoutCountDownBean hangoutCountDownBean);

    void onFemaleViolationNotify(@NotNull ViolationBean violationBean);

    void onCallInitiative();

    void onHangUpReport();

    /**
     * A success flag comes with a user id, and both are primitives, so neither can be null.
     */
    void onCallDurationResponse(boolean result,long userId);

    void onAcceptCall(@NotNull String number);

    void onShortVideoResponse(@NotNull ShortVideoBean.ShortVideo shortVideo);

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
