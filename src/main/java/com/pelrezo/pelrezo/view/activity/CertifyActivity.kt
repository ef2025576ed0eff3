/*
 * Android screen that shows the user's verification states (phone, WeChat, bank card, ID card,
 * photo, video, real person, Alipay) and sends taps to the matching flows. The activity hands
 * itself to the injected presenter in onCreate and detaches it in onDestroy. On every resume it
 * asks the presenter for fresh status and client data. The presenter answers through the
 * ICertifyActivity callbacks: onStatusChanged caches a CertifyStatusBean and repaints the labels,
 * and each click handler reads that cached bean to decide whether a tap does anything.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.presenter.ICertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.ICertifyActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.CertifyPopup
import com.pelrezo.interfaces.base.IConfigService
import com.lxj.xpopup.XPopup
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EActivity(resName = "activity_certify")
open class CertifyActivity : BaseAppCompactActivity(), ICertifyActivity {

    /**
     * The generated subclass assigns the view fields after the layout is set, so reading one
     * before initView runs throws UninitializedPropertyAccessException.
     */
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_phone")
    lateinit var tv_phone: TextView

    @ViewById(resName = "tv_wx")
    lateinit var tv_wx: TextView

    @ViewById(resName = "tv_bankcard")
    lateinit var tv_bankcard: TextView

    @ViewById(resName = "tv_id_card")
    lateinit var tv_id_card: TextView

    @ViewById(resName = "tv_image")
    lateinit var tv_image: TextView

    @ViewById(resName = "tv_video")
    lateinit var tv_video: TextView

    @ViewById(resName = "tv_real_people")
    lateinit var tv_real_people: TextView

    @ViewById(resName = "tv_alipay")
    lateinit var tv_alipay: TextView

    @ViewById(resName = "bt_logout")
    lateinit var bt_logout: TextView

    @ViewById(resName = "rl_real_people")
    lateinit var rl_real_people: RelativeLayout

    @ViewById(resName = "rl_alipay")
    lateinit var rl_alipay: RelativeLayout

    @ViewById(resName = "rl_bankcard")
    lateinit var rl_bankcard: RelativeLayout

    @ViewById(resName = "rl_id_card")
    lateinit var rl_id_card: RelativeLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /**
     * The injected services are first used in onCreate, so they must be set before the presenter
     * call there runs.
     */
    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var configService: IConfigService

    @Inject
    lateinit var certifyPresenter: ICertifyPresenter

    @Inject
    lateinit var loginService: ILoginService

    /**
     * Set only from the presenter in onClientDataChanged and onPhoneChanged, and read only in
     * onPhoneChanged after it is assigned.
     */
    private lateinit var client: User
    /**
     * Read from the launching intent on first access, defaulting to false when the extra is
     * absent.
     */
    private val hideLogout by lazy {
        intent.getBooleanExtra("hideLogout", false)
    }

    /**
     * Stays null until the first onStatusChanged. While it is null, every comparison with -1, 1 or
     * 2 is false, so the handlers that test it do nothing, and onEditPhone returns early.
     */
    private var certifyStatus: CertifyStatusBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached after super.onCreate, so its callbacks can reach this view
        // from the start.
        certifyPresenter.onCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from the routed bind and
        // certify flows, so the labels show the latest server state.
        certifyPresenter.getCertifyStatus()
        certifyPresenter.refreshClient()
        val alipayCertifyId = SPStaticUtils.getString("alipay_certify_id")
        // A non-blank stored Alipay id means a certification is still open. It is checked until
        // onCertifyComplete overwrites it with an empty string.
        if (!alipayCertifyId.isNullOrBlank()) {
            val v = SPStaticUtils.getString("alipay_certify_id")
            certifyPresenter.checkAlipayCertify(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        certifyPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "认证"
        // When the launching intent passes true, the logout button is removed from the layout
        // entirely.
        if (hideLogout) {
            bt_logout.visibility = View.GONE
        }
    }

    @Click(resName = ["bt_logout"])
    fun logout() {
        loginService.logout()
    }

    @Click(resName = ["tv_wx"])
    fun onWxBing() {
        // If WeChat is not ready, the handler starts initialization, shows the failure toast and
        // returns, so the user has to tap again once init has finished.
        if (!wxService.isWechatInit) {
            wxService.initService()
            ToastUtils.showShort(R.string.wechat_init_failed)
            return
        }
        if (!wxService.isWechatInstall) {
            Utils.installAlipayOrWeChat(this, 1, "是否下载并安装微信?")
            return
        }
        // Binding starts only from the unbound state -1, and any other status makes the tap do
        // nothing.
        if (certifyStatus?.wechat == -1) {
            certifyPresenter.wxBind()
        }
    }

    @Click(resName = ["tv_phone"])
    fun onEditPhone() {
        // The handler goes on only when phone is -1 or 2. For example, phone 1 gives 1 != -1 and 1
        // != 2, which is true, so it returns.
        if (certifyStatus?.phone != -1 && certifyStatus?.phone != 2) {
            return
        }
        routerService.routeToPath(this, "ui/bind_phone")
    }

    @Click(resName = ["tv_real_people"])
    fun onReal() {
        // A first attempt (-1) opens the normal flow. A rejected one (2) opens the retry flow and
        // passes the whole status bean as JSON under all_status. States 0 and 1 do nothing.
        if (certifyStatus?.real_people == -1) {
            routerService.routeToPath(this, "ui/real/certify")
        } else if (certifyStatus?.real_people == 2) {
            routerService.routeToPath(this, "ui/real/certify/again", mapOf("all_status" to GsonUtils.toJson(certifyStatus)))
        }
    }

    @Click(resName = ["tv_id_card"])
    fun onIdCardCertify() {
        // Opens the ID card flow with request code 2 whatever the cached status is.
        routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
    }

    @Click(resName = ["tv_bankcard"])
    fun onBankcard() {
        // True for bank_card -1, 1 or 2. Under review (0) or a null status skips everything.
        if ((certifyStatus?.bank_card == -1 || certifyStatus?.bank_card == 2) || certifyStatus?.bank_card == 1) {
            if (certifyStatus?.real_people != 1) {
                toast("请先进行真人认证")
                return
            }
            // A certified Alipay or ID card satisfies this check. The bank card status is passed
            // as a string, for example "-1" for a first bind or "1" for editing.
            if (certifyStatus?.alipay == 1 || certifyStatus?.id_card == 1) {
                routerService.routeToPath(this, "ui/withdraw/bankcard", mapOf("bankCard" to certifyStatus?.bank_card.toString()))
            } else {
                toast("请先进行实名认证")
                return
            }
        }
    }

    @Click(resName = ["tv_alipay"])
    fun onAlipayCertify() {
        if (!Utils.isAliPayInstalled(this)) {
            Utils.installAlipayOrWeChat(this, 0, "是否下载并安装支付宝?")
            return
        }
        // Only -1 (not started) or 2 (rejected) continues, and the Alipay install check above runs
        // even before the status has loaded.
        if (!(certifyStatus?.alipay == -1 || certifyStatus?.alipay == 2)) {
            return
        }
        if (certifyStatus?.real_people != 1) {
            toast("请先进行真人认证")
        } else {
            routerService.routeToPath(this, "ui/alipay/certify")
        }
    }

    override fun onClientDataChanged() {
        client = certifyPresenter.client
    }

    override fun onStatusChanged(status: CertifyStatusBean) {
        certifyStatus = status
        updateStatus(status)
    }

    /**
     * The label comes from the client's phone field, not from the status bean. A blank phone shows
     * the bind prompt, and a bound phone gets gray text with its background cleared.
     */
    override fun onPhoneChanged() {
        client = certifyPresenter.client
        if (client.phone.isNullOrBlank()) {
            tv_phone.text = "去绑定"
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
        } else {
            tv_phone.text = "已绑定"
            tv_phone.background = null
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }
    }

    /**
     * Only a first bind shows the success popup and re-fetches the status, so the labels switch to
     * bound.
     */
    override fun onBindPhone(first: Boolean) {
        if (first) {
            XPopup.Builder(this)
                    .asCustom(CertifyPopup(this, "手机号码绑定成功", R.drawable.ic_bind_ok) { })
                    .show()
            certifyPresenter.getCertifyStatus()
        }
    }

    /**
     * Unlike onBindPhone, this shows the popup on a first bind but does not re-fetch the status.
     */
    override fun onBindWx(first: Boolean) {
        if (first) {
            XPopup.Builder(this)
                    .asCustom(CertifyPopup(this, "微信号绑定成功", R.drawable.ic_bind_ok) { })
                    .show()
        }
    }

    override fun onCertifyComplete(first: Boolean, second: Boolean) {
        // Clearing the stored id stops onResume from rechecking Alipay. The status is then
        // re-fetched to show the result.
        SPStaticUtils.put("alipay_certify_id", "")
        certifyPresenter.getCertifyStatus()
    }

    /**
     * Phone and WeChat only tell -1 apart from every other value. The other items map -1, 0, 1 and
     * 2 to labels, and any other code leaves the previous text in place.
     */
    private fun updateStatus(bean: CertifyStatusBean) {
        if (bean.phone == -1) {
            tv_phone.text = "去绑定"
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
        } else {
            tv_phone.text = "已绑定"
            tv_phone.setBackgroundResource(R.drawable.bg_red_info_round_big_bind)
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }
        if (bean.wechat == -1) {
            tv_wx.text = "去绑定"
            tv_wx.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
        } else {
            tv_wx.text = "已绑定"
            tv_wx.setBackgroundResource(R.drawable.bg_red_info_round_big_bind)
            tv_wx.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }
        when (bean.bank_card) {
            -1 -> tv_bankcard.text = "去绑定"
            0 -> tv_bankcard.text = "审核中"
            1 -> tv_bankcard.text = "去编辑"
            2 -> tv_bankcard.text = "不通过"
        }
        // A bound card (1) gets the edit label but is styled as -1, keeping the accent color and
        // light background used for actionable items.
        changeTextStyleByStatus(tv_bankcard, if (bean.bank_card == 1) -1 else bean.bank_card)
        when (bean.id_card) {
            -1 -> tv_id_card.text = "去认证"
            0 -> tv_id_card.text = "审核中"
            1 -> tv_id_card.text = "已认证"
            2 -> tv_id_card.text = "不通过"
        }
        changeTextStyleByStatus(tv_id_card, bean.id_card)
        when (bean.real_people_photo) {
            -1 -> tv_image.text = "未认证"
            0 -> tv_image.text = "审核中"
            1 -> tv_image.text = "已认证"
            2 -> tv_image.text = "不通过"
        }
        changeTextStyleByStatus(tv_image, bean.real_people_photo)
        when (bean.real_people_video) {
            -1 -> tv_video.text = "未认证"
            0 -> tv_video.text = "审核中"
            1 -> tv_video.text = "已认证"
            2 -> tv_video.text = "不通过"
        }
        changeTextStyleByStatus(tv_video, bean.real_people_video)
        when (bean.real_people) {
            -1 -> tv_real_people.text = "去认证"
            0 -> tv_real_people.text = "审核中"
            1 -> tv_real_people.text = "已认证"
            2 -> tv_real_people.text = "不通过"
        }
        changeTextStyleByStatus(tv_real_people, bean.real_people)
        when (bean.alipay) {
            -1 -> tv_alipay.text = "去认证"
            0 -> tv_alipay.text = "审核中"
            1 -> tv_alipay.text = "已认证"
            2 -> tv_alipay.text = "不通过"
        }
        changeTextStyleByStatus(tv_alipay, bean.alipay)
    }

    // status: -1 not yet certified, 0 under review, 1 certified, 2 rejected
    private fun changeTextStyleByStatus(view: TextView, status: Int) {
        when (status) {
            -1 -> {
                view.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
                view.setBackgroundResource(R.drawable.bg_red_info_round_big_light)
            }
            0 -> {
                view.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
                view.setBackgroundResource(R.drawable.bg_red_info_round_big_u)
            }
            1 -> {
                view.setBackgroundResource(R.drawable.bg_red_info_round_big_bind)
                view.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
            }
            2 -> {
                view.setTextColor(ContextCompat.getColor(this, R.color.txt_default_red))
                view.setBackgroundResource(R.drawable.bg_red_info_round_big_light)
            }
        }
    }

    companion object {
        private val logger = Logger.getLogger(CertifyActivity::class.java)
    }
}
