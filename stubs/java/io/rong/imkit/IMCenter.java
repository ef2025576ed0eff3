// Stand-in for RongCloud IMKit (io.rong.imkit.IMCenter): the kit's entry for sending, and the place
// that turns received messages into notifications (unless the app's interceptor stops them).
package io.rong.imkit;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.imkit.config.NotificationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class IMCenter {
    private static final String CHANNEL = "rc_notification_id";
    private static final IMCenter INSTANCE = new IMCenter();
    private Context context;
    private boolean listening;

    public static IMCenter getInstance() { return INSTANCE; }

    /**
     * The enablePush argument is ignored in this stub, unlike IMKit, where it decides whether push
     * is set up during init.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.context = context.getApplicationContext();
        RongIMClient.init(context, appKey);
        if (INSTANCE.listening) return;
        INSTANCE.listening = true;
        RongIMClient.addOnReceiveMessageListener((message, left) -> {
            INSTANCE.notify(message);
            return false;
        });
    }

    public Context getContext() { return context; }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message.getContent() instanceof MediaMessageContent
                && ((MediaMessageContent) message.getContent()).getMediaUrl() == null) {
            RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, media(callback));
        } else {
            RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
        }
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, callback);
    }

    private static IRongCallback.ISendMediaMessageCallback media(IRongCallback.ISendMessageCallback callback) {
        if (callback instanceof IRongCallback.ISendMediaMessageCallback) return (IRongCallback.ISendMediaMessageCallback) callback;
        return new IRongCallback.ISendMediaMessageCallback() {
            @Override public void onProgress(Message message, int progress) { }
            @Override public void onCanceled(Message message) { }
            @Override public void onAttached(Message message) { if (callback != null) callback.onAttached(message); }
            @Override public void onSuccess(Message message) { if (callback != null) callback.onSuccess(message); }
            @Override public void onError(Message message, RongIMClient.ErrorCode e) { if (callback != null) callback.onError(message, e); }
        };
    }

    /** A notification for a received message that counts as unread. */
    private void notify(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (context == null || tag == null || (tag.flag() & 2) == 0) return;
        NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor != null && interceptor.isNotificationIntercepted(message)) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean high = interceptor != null && interceptor.isHighPriorityMessage(message);
            NotificationChannel channel = new NotificationChannel(CHANNEL, context.getString(R.string.rc_notification_channel),
                    high ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            if (interceptor != null) channel = interceptor.onRegisterChannel(channel);
            manager.createNotificationChannel(channel);
        }
        Intent intent = RouteUtils.conversationIntent(context, message.getConversationType(), message.getTargetId(), null);
        PendingIntent pending = intent == null ? null
                : PendingIntent.getActivity(context, message.getTargetId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (interceptor != null && intent != null) pending = interceptor.onPendingIntent(pending, intent);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(user != null && user.getName() != null ? user.getName() : message.getSenderUserId())
                .setContentText(RongConfigCenter.conversationConfig().getMessageSummary(context, message.getContent()))
                .setAutoCancel(true);
        if (pending != null) builder.setContentIntent(pending);
        manager.notify(message.getTargetId().hashCode(), builder.build());
    }
}
