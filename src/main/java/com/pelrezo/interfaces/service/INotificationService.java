/*
 * Notification contract that initializes channels, checks or opens a channel's settings with an
 * importance level, and posts media or message notifications from a NotificationBean.
 */
package com.pelrezo.interfaces.service;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.NotificationBean;

import org.jetbrains.annotations.NotNull;

public interface INotificationService {
    void initNotification();

    boolean checkNotificationsChannelEnabled(@NotNull String channel);

    void openNotificationsChannelSettings(@NotNull Context context, @NotNull String channel, int importance);

    void media(@NotNull NotificationBean notificationBean);

    void msg(@NotNull NotificationBean notificationBean);
}
