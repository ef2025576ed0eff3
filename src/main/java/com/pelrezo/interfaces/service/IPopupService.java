/*
 * Popup contract that shows award, task, greeting, register award, exit, busy, daily task, today
 * fate, system and evaluation popups, plus long-click popups for a conversation and the
 * conversation list.
 */
package com.pelrezo.interfaces.service;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ConversationBean;
import com.pelrezo.interfaces.beans.pelrezo.VideoEvaluateBean;

import org.jetbrains.annotations.NotNull;

public interface IPopupService {

    void showAwardPopup(@NotNull String title, @NotNull String content, @NotNull String button, @NotNull String image, @NotNull String reckon, int count);

    /**
     * Also needs a Context, passed last, and an int coupon amount alongside the string fields.
     */
    void showTackPopup(@NotNull String title, @NotNull String reckon, @NotNull String duration, @NotNull String price, @NotNull String coupon, int couponAmount, @NotNull Context context);

    void showGreetPopup();

    void showRegisterAwardPopup();

    void showExitPopup(@NotNull Context activity);

    void showConversationLongClickPopup(@NotNull ConversationBean bean);

    void showConversationListLongClickPopup(@NotNull ConversationBean bean);

    void showBusyPopup(@NotNull String userId);

    void showDailyTaskPopup();

    void showTodayFatePopup();

    void showSystemPopup();

    void showEvaluatePopup(@NotNull VideoEvaluateBean bean);
}
