/*
 * A system message screen is fed a non-null list of SystemMessage entries, plus the loading,
 * message, progress and toast methods repeated by the other view interfaces.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.SystemMessage;

import java.util.List;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface ISystemMessageActivity extends IBaseView {

    /**
     * The list is annotated non-null, so an empty result should arrive as an empty list rather
     * than as null.
     */
    void onListResponse(@NotNull List<SystemMessage> list);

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
