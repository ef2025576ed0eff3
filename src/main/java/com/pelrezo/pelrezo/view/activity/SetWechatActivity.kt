/*
 * Drives the screen where a user sets an intimacy value and submits a WeChat code, then follows
 * the code's review state. Each onResume asks the presenter for the current info, which comes back
 * through onWechatInfo and fills wechatInfoBean plus the labels. Tapping the WeChat row either
 * collects intimacy and code through popups and submits them, or routes to the
 * "ui/set/wechat/code" screen. A successful submit comes back through onSubmitWechatSettings,
 * which routes to that same screen. The intimacy and code fields hold the user's in-progress
 * choices between these popups.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.WechatInfoBean
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.interfaces.presenter.ISetWechatPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ISetWechatActivity
import com.pelrezo.pelrezo.view.popup.SetIntimacyValuePopup
import com.pelrezo.pelrezo.view.popup.SettingWechatPopup
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService

/**
 * 微信相关设置
 */
@EActivity(resName = "activity_set_wechat")
open class SetWechatActivity: BaseAppCompactActivity(),ISetWechatActivity {

    companion object {
        private val logger = Logger.getLogger(SetWechatActivity::class.java)
    }
    @Inject
    lateinit var setWechatPresenter: ISetWechatPresenter
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "iv_intimacy_value")
    lateinit var ivIntimacyValue: ImageView
    @ViewById(resName = "tv_intimacy_value")
    lateinit var tvIntimacyValue: TextView
    @ViewById(resName = "tv_wechat_number")
    lateinit var tvWechatNumber: TextView
    @ViewById(resName = "iv_wechat_number")
    lateinit var iv_wechat_number: ImageView
    @ViewById(resName = "linear_setting_wechat")
    lateinit var linear_setting_wechat: LinearLayout

    /**
     * Once true, tapping the intimacy label no longer opens the popup. It is set by a popup choice
     * or by server info that has a code.
     */
    private var isIntimacySettings: Boolean = false
    /**
     * Zero means no value has been picked in a popup on this screen yet; onWechatNumber uses it to
     * ask for intimacy before the code.
     */
    private var intimacy: Int = 0
    private var code: String = ""
    /**
     * Null until the first onWechatInfo response.
     */
    private var wechatInfoBean: WechatInfoBean? = null

    @AfterViews
    fun initView() {
        createCenterTitle("设置亲密度")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWechatPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        setWechatPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_intimacy_value"])
    fun onIntimacyValue(){
        if (!isIntimacySettings) {
            XPopup.Builder(this)
                    .asCustom(SetIntimacyValuePopup(this){
                        // The popup returns a string; toInt throws NumberFormatException if it is
                        // not a whole number.
                        this.intimacy = it.toInt()
                        tvIntimacyValue.text = it
                        isIntimacySettings = true
                        ivIntimacyValue.visibility = View.GONE
                    })
                    .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the labels when the user returns from the code
        // screen.
        setWechatPresenter.getWechatInfo()
    }

    override fun onSubmitWechatSettings(bean: WechatStatusBean?) {
        // String templates turn a null bean or field into the text "null", so the target screen
        // can receive "null" for all three keys.
        routerService.routeToPath(this, "ui/set/wechat/code", mapOf(
                "code" to "${bean?.code}",
                "audit_code" to "${bean?.audit_code}",
                "status" to "${bean?.status}"))
    }

    override fun onWechatInfo(wechatInfoBean: WechatInfoBean?) {
        this.wechatInfoBean = wechatInfoBean
        // Only a bean with a non-empty code updates the screen; a null bean or empty code leaves
        // the labels unchanged.
        if (wechatInfoBean?.code?.isNotEmpty() == true) {
            tvIntimacyValue.text = wechatInfoBean.intimacy.toString()
            isIntimacySettings = true
            ivIntimacyValue.visibility = View.GONE

            // Statuses 0 to 3 each get a label; any other value keeps the previous text.
            when (wechatInfoBean?.status) {
                0 -> {
                    tvWechatNumber.text = "审核中"
                }
                1 -> {
                    tvWechatNumber.text = "已审核"
                }
                2 -> {
                    tvWechatNumber.text = "不通过"
                }
                3 -> {
                    tvWechatNumber.text = "失效"
                }
            }
        }
    }

    @Click(resName = ["tv_wechat_number"])
    fun onWechatNumber() {
        // Returns early when Utils.isFastDoubleClick(1000) reports a repeated tap, so one tap opens
        // at most one popup or route.
        if (Utils.isFastDoubleClick(1000)) {
            return
        }
        // The popup flow runs only when status is exactly -1. A null bean, before the first
        // response arrives, falls into the else branch and routes with "null" values.
        if (wechatInfoBean?.status == -1) {
            // Example: with status -1 and no intimacy picked, the first tap only opens the
            // intimacy popup. A second tap then opens the code popup.
            if (intimacy == 0) {
                XPopup.Builder(this)
                        .asCustom(SetIntimacyValuePopup(this) {
                            this.intimacy = it.toInt()
                            tvIntimacyValue.text = it
                            isIntimacySettings = true
                            ivIntimacyValue.visibility = View.GONE
                        })
                        .show()
                return
            }
            XPopup.Builder(this)
                    .asCustom(SettingWechatPopup(this){
                        this.code = it
                        // Submits the stored intimacy with the entered code. The outcome arrives
                        // through onSubmitWechatSettings.
                        setWechatPresenter.submitWechatSettings(intimacy, code)
                    })
                    .show()
        } else {
            // This branch reads auditCode from WechatInfoBean, whereas onSubmitWechatSettings
            // reads audit_code from WechatStatusBean.
            routerService.routeToPath(this, "ui/set/wechat/code", mapOf(
                    "code" to "${wechatInfoBean?.code}",
                    "audit_code" to "${wechatInfoBean?.auditCode}",
                    "status" to "${wechatInfoBean?.status}"))
            return
        }
    }
}
