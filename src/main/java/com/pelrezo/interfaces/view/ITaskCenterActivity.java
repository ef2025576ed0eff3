/*
 * A task center screen receives a novice-task time in milliseconds, separate non-null lists of
 * novice and daily TaskCenterBean items, and a settings result. It also has the common loading and
 * message helpers.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.TaskCenterBean;

import java.util.List;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ITaskCenterActivity extends IBaseView {

    void onNoviceTaskTime(long millis);

    void onNoviceTask(@NotNull List<TaskCenterBean> list);

    void onDailyTask(@NotNull List<TaskCenterBean> list);

    /**
     * settingsResponse is nullable but msg is not, so a handler should check result and the bean
     * before using it, and can always display msg.
     */
    void onSettingsResponse(boolean result, @Nullable SettingsResponse settingsResponse, @NotNull String msg);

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
