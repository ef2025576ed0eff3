/*
 * Builds the account-and-security screen: once the views are bound it wires the back row to close
 * the screen and shows the title text. Tapping the cancel-account row opens a confirmation popup,
 * and confirming calls settingPresenter.cancellation(). The outcome comes back through
 * onCancellationResponse, which shows the message. The presenter is attached in onCreate and
 * detached in onDestroy. The other ISettingActivity callbacks do nothing here.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.ISettingPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.view.ISettingActivity

import com.lxj.xpopup.XPopup
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.base.utils.Utils

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * AndroidAnnotations generates a subclass of this activity that inflates the named layout and
 * binds the annotated views, which is why the class is open.
 */
@EActivity(resName = "activity_account_security")
open class AccountSecurityActicity : BaseAppCompactActivity(), ISettingActivity {
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var settingPresenter: ISettingPresenter

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        // The title view is made visible explicitly, so it shows whatever its visibility is in the
        // layout.
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "账号与安全"
    }

    /**
     * Bound by resource name to the rl_cancel_account view in the generated subclass.
     */
    @Click(resName = ["rl_cancel_account"])
    fun onCancelAccount(){
        // ignore repeated taps in quick succession
        if (Utils.isFastDoubleClick()) {
            return
        }
        // The title argument is empty, and the lambda runs only when the user confirms; dismissing
        // the popup does nothing.
        XPopup.Builder(this)
                .asConfirm("","注销账号后数据将不能恢复喔~"){
                    settingPresenter.cancellation()
                }
                .show()
    }
    /**
     * The success flag v is ignored, so the message is shown whether cancellation succeeded or
     * failed.
     */
    override fun onCancellationResponse(v: Boolean, msg: String) {
       toast(msg)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Needs settingPresenter to be injected before this line, or the lateinit access throws.
        settingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }

    /**
     * These callbacks are required by ISettingActivity and do nothing on this screen.
     */
    override fun onSettingsResponse(v: Boolean, bean: SettingsResponse?, msg: String) {
    }

    override fun onSkinSettingsResponse(v: Boolean, bean: SettingsResponse?, msg: String) {
    }

    override fun onSkinSwitchResponse(v: Boolean, bean: Setting?, msg: String) {
    }

    override fun onStatusChanged(certifyStatusBean: CertifyStatusBean) {
    }
}
