// Stand-in for RongCloud IMKit (io.rong.imkit.config.NotificationConfig): the interceptor asked
// before a received message is shown as a notification.
package io.rong.imkit.config;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class NotificationConfig {
    public interface Interceptor {
        /** True: no notification for this message. */
        boolean isNotificationIntercepted(Message message);

        boolean isHighPriorityMessage(Message message);

        PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);

        NotificationChannel onRegisterChannel(NotificationChannel channel);
    }

    private volatile Interceptor interceptor;

    public void setInterceptor(Interceptor interceptor) { this.interceptor = interceptor; }

    public Interceptor getInterceptor() { return interceptor; }
}
