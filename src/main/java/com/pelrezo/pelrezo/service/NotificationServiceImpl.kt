/*
 * Builds and posts system notifications for new messages and calls, and manages the notification
 * channels they use. initNotification creates the two base channels on Android 8 and later. notify
 * calls it each time, so posting works even if it was never called first. notify turns the
 * signed-in user's sound and vibration settings into NotificationCompat defaults. On Android 8 and
 * later, when either setting is off, it posts to a channel derived for that case. Each notice
 * takes the next id from an in-memory counter, so earlier notices stay shown instead of being
 * replaced.
 */
package com.pelrezo.pelrezo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.NotificationBean
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.pelrezo.R
import org.androidannotations.annotations.EBean
import javax.inject.Inject

/**
 * System notifications for new messages ("msg" channel) and incoming calls ("media" channel).
 * Sound and vibration follow the user's settings (SPStaticUtils "notification_sound"/
 * "notification_vibration" + user id, 1 = on); a tap opens the app.
 */
@EBean(scope = EBean.Scope.Singleton)
open class NotificationServiceImpl(val context: Context) : INotificationService {

    companion object {
        const val CHANNEL_MSG = "msg"
        const val CHANNEL_MEDIA = "media"
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var loginService: ILoginService

    /**
     * Grows by one per notice and lives only in memory. After the process restarts, ids start at
     * 1000 again.
     */
    private var notificationId = 1000

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * Looked up again at every use rather than stored.
     */
    private val manager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun initNotification() {
        // Creating a channel that already exists does not reset sound, vibration or importance the
        // user changed. That is why this can run before every notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_MSG, "消息通知", NotificationManager.IMPORTANCE_HIGH).apply { enableVibration(true) })
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_MEDIA, "音视频通话", NotificationManager.IMPORTANCE_HIGH).apply { enableVibration(true) })
        }
    }

    override fun checkNotificationsChannelEnabled(channel: String): Boolean {
        // The app-wide switch outranks every channel: when it is off, every channel reports
        // disabled.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel not created yet counts as enabled, since the user cannot have turned it
            // off.
            val notificationChannel = manager.getNotificationChannel(channel) ?: return true
            // Only IMPORTANCE_NONE counts as off, so a channel lowered to low importance still
            // returns true.
            return notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
        }
        return true
    }

    /**
     * Opens the system page of the channel (creating it with the given importance first), or the
     * app's notification page where channels do not exist.
     */
    override fun openNotificationsChannelSettings(context: Context, channel: String, importance: Int) {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel settings page needs the channel to exist. A missing one is created here
            // with its id used as its visible name.
            if (manager.getNotificationChannel(channel) == null) {
                manager.createNotificationChannel(NotificationChannel(channel, channel, importance))
            }
            intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channel)
        } else {
            // Below Android 8 there is no public constant for this page, so the raw action and
            // extra names are used.
            intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", context.packageName)
                .putExtra("app_uid", context.applicationInfo.uid)
        }
        // The context passed in may not be an activity, and starting an activity from any other
        // context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun media(notificationBean: NotificationBean) {
        notify(CHANNEL_MEDIA, notificationBean)
    }

    override fun msg(notificationBean: NotificationBean) {
        notify(CHANNEL_MSG, notificationBean)
    }

    private fun notify(channel: String, bean: NotificationBean) {
        // Ensures the base channel exists, because the derived-channel branch below reads its
        // name.
        initNotification()
        // If the package has no launcher activity, an empty Intent is used instead.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notice share one PendingIntent.
        // FLAG_IMMUTABLE is needed when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, 0, launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val userId = loginService.getUserId()
        var defaults = 0
        // Keys are per user, and a missing value counts as on (default 1). For example, user 42's
        // sound setting is read from "notification_sound42".
        if (SPStaticUtils.getInt("notification_sound$userId", 1) == 1) {
            defaults = defaults or NotificationCompat.DEFAULT_SOUND
        }
        if (SPStaticUtils.getInt("notification_vibration$userId", 1) == 1) {
            defaults = defaults or NotificationCompat.DEFAULT_VIBRATE
        }
        // From Android 8 the channel, not the defaults, decides sound and vibration, so with a
        // setting off the notice goes to a channel of its own (the defaults after the id) made so.
        var channelId = channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && defaults != (NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)) {
            // Example: for "msg" with sound off and vibration on, defaults is DEFAULT_VIBRATE = 2,
            // giving channel "msg2". With both off the channel is "msg0". With both on, defaults
            // is 3 and this branch is skipped.
            channelId = channel + defaults
            // The derived channel's sound and vibration are fixed the first time it is created.
            // Later calls for the same id leave them as they are, while the visible name is copied
            // from the base channel.
            manager.createNotificationChannel(NotificationChannel(channelId, manager.getNotificationChannel(channel).name, NotificationManager.IMPORTANCE_HIGH).apply {
                if ((defaults and NotificationCompat.DEFAULT_SOUND) == 0) setSound(null, null)
                enableVibration((defaults and NotificationCompat.DEFAULT_VIBRATE) != 0)
            })
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(bean.title)
            .setContentText(bean.content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(defaults)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // Post-increment: this notice uses the current value and the next one gets a new id.
        manager.notify(notificationId++, notification)
    }
}
