package com.pelrezo.pelrezo.receiver;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelrezo.pelrezo.im.CallMissedMessage;

import io.rong.imkit.config.NotificationConfig;
import io.rong.imlib.model.Message;

/**
 * Decides which received IM messages become system notifications: none while the app is in the
 * foreground (the screens show them); missed calls come with high priority.
 */
public class RongInterceptor implements NotificationConfig.Interceptor {
    @Override
    public boolean isNotificationIntercepted(Message message) {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public boolean isHighPriorityMessage(Message message) {
        return message.getContent() instanceof CallMissedMessage;
    }

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        return pendingIntent;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel channel) {
        return channel;
    }
}
