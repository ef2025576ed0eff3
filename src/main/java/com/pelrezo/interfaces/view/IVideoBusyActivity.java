/*
 * A busy-call screen gets a close signal, an optional female cost update, a short video item and
 * an optional nickname. The usual loading and message helpers come with them.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IVideoBusyActivity extends IBaseView {

    void onCloseCall();

    void onFemaleCost(@Nullable FemaleCostBean response);

    void onShortVideoResponse(@NotNull ShortVideoBean.ShortVideo shortVideo);

    /**
     * The nickname is nullable, so any display of it needs a fallback for when none is given.
     */
    void onResponseName(@Nullable String nickname);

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
