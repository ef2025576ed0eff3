/*
 * Shows the user's WeChat number and its review state. The first values come from the intent
 * extras; after a replacement is submitted through SettingWechatPopup, they come from the returned
 * WechatStatusBean. Both paths go through show, which also decides whether the review code and its
 * hint appear. Status 0 is shown as under review, 1 as passed, 2 as rejected, 3 as expired, and
 * anything else or missing as not set.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.interfaces.presenter.IWechatNumberPresenter
import com.pelrezo.interfaces.view.IWechatNumberActivity
import com.pelrezo.pelrezo.view.popup.SettingWechatPopup
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 我的微信号: the number set on SetWechatActivity ("code", "audit_code", "status" as text), its
 * review state, and replacing it.
 */
@EActivity(resName = "activity_wechat_number")
open class WechatNumberActivity : BaseAppCompactActivity(), IWechatNumberActivity {

    @Inject
    lateinit var wechatNumberPresenter: IWechatNumberPresenter

    @ViewById(resName = "tv_wechat_num")
    lateinit var tvWechatNum: TextView

    @ViewById(resName = "tv_replace")
    lateinit var tvReplace: TextView

    @ViewById(resName = "tv_audit_status")
    lateinit var tvAuditStatus: TextView

    @ViewById(resName = "tv_audit_code")
    lateinit var tvAuditCode: TextView

    @ViewById(resName = "tv_id_code")
    lateinit var tvIdCode: TextView

    @ViewById(resName = "iv_customer_service")
    lateinit var ivCustomerService: ImageView

    @AfterViews
    fun initView() {
        createCenterTitle("我的微信号")
        // status arrives as text, and anything that is not a number becomes null, which shows as
        // not set.
        show(intent.getStringExtra("code"), intent.getStringExtra("audit_code"), intent.getStringExtra("status")?.toIntOrNull())
    }

    private fun show(code: String?, auditCode: String?, status: Int?) {
        // The literal text null is treated the same as no number.
        tvWechatNum.text = if (code.isNullOrEmpty() || code == "null") "未设置" else code
        tvAuditStatus.text = when (status) {
            0 -> "审核中"
            1 -> "已审核"
            2 -> "不通过"
            3 -> "失效"
            else -> "未设置"
        }
        // The review code shows only while pending: status 0 with a code that is neither empty nor
        // the text null. For example, status 1 with a code hides both code lines.
        val pending = status == 0 && !auditCode.isNullOrEmpty() && auditCode != "null"
        tvAuditCode.text = if (pending) "审核码：$auditCode" else ""
        tvIdCode.visibility = if (pending) View.VISIBLE else View.GONE
        // The hint text is set every time; visibility alone decides whether it appears.
        tvIdCode.text = "请添加客服微信并发送审核码完成审核"
    }

    @Click(resName = ["tv_replace"])
    fun onIntimacyValue() {
        // The popup passes the entered number back, and it goes to the presenter unchanged.
        XPopup.Builder(this).asCustom(SettingWechatPopup(this) {
            wechatNumberPresenter.submitWechatSettings(it)
        }).show()
    }

    override fun onSubmitWechatSettings(wechatStatusBean: WechatStatusBean?) {
        // A null result leaves the screen unchanged and shows no toast.
        if (wechatStatusBean == null) return
        toast("提交成功，等待审核")
        show(wechatStatusBean.code, wechatStatusBean.audit_code, wechatStatusBean.status)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wechatNumberPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        wechatNumberPresenter.onDestroy(this)
    }
}
