package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.ISettingPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ICommonSetActivity
import com.pelrezo.interfaces.view.ISettingActivity
import com.suke.widget.SwitchButton
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 通用设置: whether voice and video calls are taken (switches the server keeps, read and changed
 * through the settings presenter, which answers as to the settings screen), and the black list.
 */
@EActivity(resName = "activity_common_set")
open class CommonSetActivity : BaseAppCompactActivity(), ICommonSetActivity, ISettingActivity {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var settingPresenter: ISettingPresenter

    @ViewById(resName = "sw_voice_value")
    lateinit var sw_voice_value: SwitchButton

    @ViewById(resName = "sw_video_value")
    lateinit var sw_video_value: SwitchButton

    /**
     * The server's switches as last read; a failed change puts the switches back to them. A switch
     * set from code tells its listener when its animation ends, so only a value that differs from
     * these is sent.
     */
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
        createCenterTitle("通用设置")
        sw_voice_value.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != setting?.is_receive_voice) settingPresenter.updateSetting(mapOf("is_receive_voice" to isChecked))
        }
        sw_video_value.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != setting?.is_receive_video) settingPresenter.updateSetting(mapOf("is_receive_video" to isChecked))
        }
        settingPresenter.requestSkinSwitch()
    }

    fun onBlackList() {
        routerService.routeToPath(this, "/ui/black/list")
    }

    override fun onSettingResponse(result: Boolean, bean: Setting?, message: String) {
        if (result && bean != null) {
            setting = bean
        } else {
            toast(message)
        }
        sw_voice_value.isChecked = setting?.is_receive_voice ?: sw_voice_value.isChecked
        sw_video_value.isChecked = setting?.is_receive_video ?: sw_video_value.isChecked
    }

    override fun onSkinSwitchResponse(isSuccess: Boolean, bean: Setting?, path: String) {
        onSettingResponse(isSuccess, bean, path)
    }

    override fun onStatusChanged(settings: CertifyStatusBean) {
    }

    override fun onSettingsResponse(isSuccess: Boolean, bean: SettingsResponse?, tag: String) {
    }

    override fun onSkinSettingsResponse(isSuccess: Boolean, bean: SettingsResponse?, tag: String) {
    }

    override fun onCancellationResponse(isSuccess: Boolean, tag: String) {
    }
}
