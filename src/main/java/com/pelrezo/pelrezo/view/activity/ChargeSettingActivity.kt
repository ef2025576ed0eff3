/*
 * Shows the user's prices for messages, voice calls and video calls, and lets each price be
 * changed from a list of allowed values. initView asks the presenter for the charge setting.
 * onSettingResponse keeps the returned Setting and writes the prices and tips into the views. A
 * tap on a row calls choose with that row's type key, option list and unit. Before a setting has
 * loaded, the tap only requests it again. Once it has loaded, the tap offers a list, and the
 * picked value goes to updateChargeSetting.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IChargeSettingPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IChargeSettingActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 收费设置: the prices others pay for one's messages and for a minute of a voice or video call; a
 * tap on a row offers the prices the server allows.
 */
@EActivity(resName = "activity_charge_set")
open class ChargeSettingActivity : BaseAppCompactActivity(), IChargeSettingActivity {
    @Inject
    lateinit var settingPresenter: IChargeSettingPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "tv_message_charge")
    lateinit var tv_message_charge: TextView

    @ViewById(resName = "tv_voice_charge")
    lateinit var tv_voice_charge: TextView

    @ViewById(resName = "tv_video_charge")
    lateinit var tv_video_charge: TextView

    @ViewById(resName = "tv_message_tips")
    lateinit var tv_message_tips: TextView

    @ViewById(resName = "tv_video_tips")
    lateinit var tv_video_tips: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /** The prices and their options, once loaded. */
    private var setting: Setting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("收费设置")
        mTvTitleContent.text = "收费设置"
        // The layout's own back row closes the screen.
        ll_back.setOnClickListener { finish() }
        settingPresenter.getChargeSetting()
    }

    /**
     * Both the label and the price text of a row open the same chooser. The same holds for voice
     * and video below.
     */
    @Click(resName = ["tv_message", "tv_message_charge"])
    fun onMessage() {
        choose("msg", setting?.msg_options, "金币/条")
    }

    @Click(resName = ["tv_voice", "tv_voice_charge"])
    fun onVoice() {
        choose("voice", setting?.voice_options, "金币/分钟")
    }

    @Click(resName = ["tv_video", "tv_video_charge"])
    fun onVideo() {
        choose("video", setting?.video_options, "金币/分钟")
    }

    private fun choose(type: String, options: List<Int>?, unit: String) {
        // Options are null until the first successful response, so a tap retries the load instead
        // of showing an empty list.
        if (options == null) {
            settingPresenter.getChargeSetting()
            return
        }
        // Each entry is the number plus its unit; for example, option 20 with 金币/分钟 reads 20金币/分钟.
        // The position indexes back into options, so the raw number is what gets sent.
        XPopup.Builder(this).asCenterList("", options.map { "$it$unit" }.toTypedArray()) { position, _ ->
            settingPresenter.updateChargeSetting(type, options[position])
        }.show()
    }

    /**
     * Unused here. This screen's data arrives through onSettingResponse.
     */
    override fun onSettingsResponse(result: Boolean, bean: SettingsResponse?, message: String) {
    }

    override fun onSettingResponse(result: Boolean, bean: Setting?, message: String) {
        // On failure or a null bean, only the message is toasted; the earlier setting and labels
        // stay as they were.
        if (!result || bean == null) {
            toast(message)
            return
        }
        setting = bean
        tv_message_charge.text = "${bean.msg_price}金币/条"
        tv_voice_charge.text = "${bean.voice_price}金币/分钟"
        tv_video_charge.text = "${bean.video_price}金币/分钟"
        // Tip lines exist for messages and video only. The voice price appears only in its own
        // row.
        tv_message_tips.text = "对方每给你发一条消息需支付${bean.msg_price}金币"
        tv_video_tips.text = "对方与你视频通话每分钟需支付${bean.video_price}金币"
    }
}
