/*
 * Android Service that puts itself in the foreground each time it is started. It shows a
 * high-priority notification whose tap opens either the login screen or the main screen, chosen by
 * whether a saved user_info string exists. onStartCommand builds the target intent and creates the
 * notification channel on Android O and later. It then builds and flags the notification and calls
 * startForeground. onDestroy removes that notification, and binding is refused.
 */
package com.pelrezo.pelrezo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPStaticUtils;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity_;
import com.pelrezo.pelrezo.view.activity.MainActivity_;

public class ForegroundService extends Service {

    private static final String TAG = ForegroundService.class.getSimpleName();

    private static final String CHANNEL_ONE_ID = "MI_JIAN";
    private static final String CHANNEL_ONE_NAME = "mijian";

    /**
     * Notification id for startForeground. Reusing one id on every start updates the single
     * notification rather than posting another.
     */
    private static final int NOTIFICATION_FLAG = 0x11;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        // Any bindService call ends in this exception, so the service can only be used through
        // startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification from the status bar.
        stopForeground(true);
        Log.d(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent nfIntent = new Intent();
        // An empty or absent user_info entry in the SPStaticUtils default preferences sends the
        // tap to LoginSwipeActivity_. Any non-empty value sends it to MainActivity_. The choice is
        // re-evaluated on every start.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_info"))) {
            nfIntent.setClass(this, LoginSwipeActivity_.class);
        } else {
            nfIntent.setClass(this, MainActivity_.class);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        // Notification channels exist only from API 26. Below that, the builder priority set
        // further down takes effect instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mChannel);
            builder.setChannelId(CHANNEL_ONE_ID);
        }
        // The title wraps the app name from resources in quotation marks, followed by a fixed
        // running notice.
        builder.setContentIntent(pendingIntent)
                .setContentTitle("\"" + getString(R.string.app_name) + "\"正在运行")
                .setSmallIcon(R.drawable.ic_app_logo)
                .setContentText("点击即可进入主页")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_HIGH);
        Notification notification = builder.build();
        // Assigning defaults after build replaces the DEFAULT_VIBRATE set on the builder, so sound
        // becomes the only default.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Ongoing plus no-clear stop the user from swiping the notification away or clearing it
        // with clear-all.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        startForeground(NOTIFICATION_FLAG, notification);
        Log.d(TAG, "onStartCommand");
        // The base Service implementation supplies the restart mode, START_STICKY for apps
        // targeting any modern SDK.
        return super.onStartCommand(intent, flags, startId);
    }
}
