/*
 * Holds three switches and two status rows. Sound and vibration are read from and written to
 * SPStaticUtils under keys that end in the user id, with no server call. The receive-news switch
 * follows the Setting that the presenter delivers to onSkinSwitchResponse, and a user change is
 * sent through updateSetting only when it differs from that Setting. Every onResume asks
 * notificationService whether the message channel is on and redraws the state row. The two plain
 * rows route to the background-run guide or open the channel's system page.
 */
package com.pelrezo.pelrezo.view.activity

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.presenter.ISettingNewMessagePresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.view.ISettingNewMessageActivity
import com.pelrezo.pelrezo.service.NotificationServiceImpl
import com.suke.widget.SwitchButton
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 新消息提醒: the new-message switch is kept by the server; sound and vibration are this device's
 * (read by NotificationServiceImpl per user, 1 = on); the rows lead to the background-run guide and
 * the system page of the message channel.
 */
@EActivity(resName = "activity_new_message_setting")
open class SettingNewMessageActivity : BaseAppCompactActivity(), ISettingNewMessageActivity {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var settingNewMessagePresenter: ISettingNewMessagePresenter

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var checkService: ICheckService

    @ViewById(resName = "sw_notice_value")
    lateinit var sw_notice_value: SwitchButton

    @ViewById(resName = "sw_notification_sound")
    lateinit var sw_notification_sound: SwitchButton

    @ViewById(resName = "sw_notification_vibration")
    lateinit var sw_notification_vibration: SwitchButton

    @ViewById(resName = "tv_message_state")
    lateinit var tv_message_state: TextView

    @ViewById(resName = "tv_brand")
    lateinit var tv_brand: TextView

    @ViewById(resName = "iv_message_state")
    lateinit var iv_message_state: ImageView

    /**
     * The server's switches as last read; a failed change puts the switch back to them. A switch
     * set from code tells its listener when its animation ends, so only a value that differs from
     * these is sent.
     */
    private var setting: Setting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingNewMessagePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingNewMessagePresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("新消息提醒")
        tv_brand.text = Utils.getBrand()
        val userId = loginService.userId
        // The default of 1 means a user with nothing stored sees sound as on. Because the key
        // carries the user id, different accounts on one device keep separate choices.
        sw_notification_sound.isChecked = SPStaticUtils.getInt("notification_sound$userId", 1) == 1
        // Each change is stored at once as 1 or 0.
        sw_notification_sound.setOnCheckedChangeListener { _, isChecked ->
            SPStaticUtils.put("notification_sound$userId", if (isChecked) 1 else 0)
        }
        // Uses the same default and storage as sound, under its own key.
        sw_notification_vibration.isChecked = SPStaticUtils.getInt("notification_vibration$userId", 1) == 1
        sw_notification_vibration.setOnCheckedChangeListener { _, isChecked ->
            SPStaticUtils.put("notification_vibration$userId", if (isChecked) 1 else 0)
        }
        // Before the first answer setting is null, so any change differs and is sent. When
        // onSkinSwitchResponse sets the switch to the stored value, the listener sees equal values
        // and sends nothing.
        sw_notice_value.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != setting?.is_receive_news()) {
                settingNewMessagePresenter.updateSetting(mapOf("is_receive_news" to isChecked))
            }
        }
        // The answer arrives in onSkinSwitchResponse, which fills setting and positions the
        // receive-news switch.
        settingNewMessagePresenter.requestSkinSwitch()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the system page, the channel may have been switched.
        onShowMsgNotifyPermission(notificationService.checkNotificationsChannelEnabled(NotificationServiceImpl.CHANNEL_MSG))
    }

    fun onBackgroundRunSet() {
        routerService.routeToPath(this, "ui/set/background_run")
    }

    fun onNotifySet() {
        // The state row refreshes from onResume on return, not from here.
        if (Utils.isFastDoubleClick()) return
        notificationService.openNotificationsChannelSettings(this, NotificationServiceImpl.CHANNEL_MSG,
            NotificationManager.IMPORTANCE_HIGH)
    }

    override fun onSkinSwitchResponse(isSuccess: Boolean, bean: Setting?, path: String) {
        // A failed or empty answer keeps the previous setting and shows path as a toast.
        if (isSuccess && bean != null) {
            setting = bean
        } else {
            toast(path)
        }
        // Puts the switch at the stored value. For example, if setting says true while the switch
        // is off, the switch goes back on. If no setting was ever loaded, the switch stays where
        // it is.
        sw_notice_value.isChecked = setting?.is_receive_news() ?: sw_notice_value.isChecked
    }

    override fun onShowMsgNotifyPermission(enable: Boolean) {
        tv_message_state.text = if (enable) "已开启" else "未开启"
        // The warning icon is visible only while the channel is off.
        iv_message_state.visibility = if (enable) View.GONE else View.VISIBLE
    }
}
