/*
 * Builds the custom authorization-page setup for the one-key login SDK, plus the privacy-consent
 * overlay and loading popup that this page uses. getConfig creates extra views, wires their clicks
 * to an IShanYanListener and returns a ShanYanUIConfig. When the SDK's privacy checkbox is
 * unchecked, a WeChat or switch-phone tap records the wanted action in clickType and reveals the
 * overlay. Confirming ticks the checkbox and replays that action; declining unticks it.
 * privacyLayout, clickType and loading are singleton state, so setPrivacyLayoutVisible only has
 * effect after getConfig has run, and each getConfig call replaces the overlay it acts on.
 */
package com.pelrezo.pelrezo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.impl.LoadingPopupView

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.pelrezo.base.utils.DensityUtils
import com.lxj.xpopup.XPopup
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

/**
 * Needed because the object keeps a View, privacyLayout, in a static field.
 */
@SuppressLint("StaticFieldLeak")
object ConfigUtils {
    /**
     * Callbacks supplied by the host; getConfig calls them from the custom views and the overlay,
     * and a null listener turns every such tap into a no-op apart from the SDK checkbox and
     * overlay changes.
     */
    interface IShanYanListener {
        //切换到手机登录
        fun shanyanSwitchPhoneLogin()

        //微信登录
        fun shanyanWechatLogin()


        //查看隐私弹窗中点击的协议
        fun lookDialogUserAgreement(url: String)

        //同意或拒绝隐私协议
        fun shanyanDoAgree(isClassAAgree: Boolean)

        //查看隐私协议
        fun shanyanLookPrivacyAgreement()

        //查看用户协议
        fun shanyanLookUserAgreement()

        //微信登录是否进行中
        fun shanyanIsWechatLogging(): Boolean
    }

    /**
     * Holds the one popup that showLoading created; hideLoading dismisses it but keeps the
     * reference.
     */
    private var loading: LoadingPopupView? = null

    /**
     * Values for clickType that choose which action the overlay's confirm button replays;
     * FAST_LOGIN is the initial value and makes confirm call performLoginClick on the SDK.
     */
    const val CLICK_TYPE_FAST_LOGIN = 1
    const val CLICK_TYPE_WECHAT_LOGIN = 2
    const val CLICK_TYPE_SWITCH_PHONE = 3

    /**
     * Written only by setPrivacyLayoutVisible and read when confirm is tapped; it keeps its last
     * value after a decline.
     */
    private var clickType = CLICK_TYPE_FAST_LOGIN

    /**
     * Null until getConfig inflates it, and every getConfig call replaces it.
     */
    private var privacyLayout: RelativeLayout? = null

    //自定义授权页面
    fun getConfig(
        context: Context,
        listener: IShanYanListener?,
        userUrl: String,
        policyUrl: String
    ): ShanYanUIConfig {
        // These drawables are handed to the builder below as the page background, the login button
        // image and the two checkbox images.
        val pxFromDpWithXmlGetCont = context.resources.getDrawable(R.drawable.bg_background)
        val tLoginButton = context.resources.getDrawable(R.drawable.bg_red_info_round_big)
        val tLoginCheckBoxOselect = context.resources.getDrawable(R.drawable.ic_cb_select)
        val tLoginCheckBoxNoselect = context.resources.getDrawable(R.drawable.ic_cb_uncheck_new)
        val tvLogo = TextView(context)
        tvLogo.text = "欢迎回到示例应用"
        tvLogo.setTextColor(Color.parseColor("#000000"))
        tvLogo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        tvLogo.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val tvLogoParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tvLogoParams.setMargins(
            DensityUtils.dp2px(context, 30f),
            DensityUtils.dp2px(context, 290f),
            0,
            0
        )
        tvLogoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        tvLogo.layoutParams = tvLogoParams

        //其他登录方式布局文件
        val loginOtherView = LayoutInflater.from(context).inflate(R.layout.login_other_login_item_g, null) as RelativeLayout
        // The other-login row is 280dp tall, centered horizontally and lifted 50dp above the
        // bottom edge.
        val loginOtherViewParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(context, 280f)
        )
        loginOtherViewParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 50f))
        loginOtherViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        loginOtherViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        loginOtherView.layoutParams = loginOtherViewParams


        //微信登录点击事件
        val wxLoggingView = loginOtherView.findViewById<View>(R.id.iv_wx_login)
        // Login is gated on the SDK checkbox: while it is unchecked, the WeChat action is stored
        // and the overlay shown, and the login runs later from the confirm button.
        wxLoggingView.setOnClickListener {
            if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked()) {
                setPrivacyLayoutVisible(CLICK_TYPE_WECHAT_LOGIN)
            } else {
                listener?.shanyanWechatLogin()
            }
        }
        // Below Android 10, window focus changes drive the loading popup. If the listener reports
        // no WeChat login in progress, the popup is hidden. If focus is gained while a login is in
        // progress, the popup is shown. With a null listener nothing happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            wxLoggingView.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
                if (listener != null && !listener.shanyanIsWechatLogging()) {
                    hideLoading()
                } else {
                    if (hasFocus && listener != null && listener.shanyanIsWechatLogging()) {
                        showLoading()
                    }
                }
            }
        }
        //切换其他登录方式
        loginOtherView.findViewById<View>(R.id.tv_change_phone)
            .setOnClickListener(object : OnClickListener {
                // Same gate as the WeChat button, storing CLICK_TYPE_SWITCH_PHONE so confirm can
                // replay the switch afterwards.
                override fun onClick(v: View) {
                    if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked()) {
                        setPrivacyLayoutVisible(CLICK_TYPE_SWITCH_PHONE)
                    } else {
                        listener?.shanyanSwitchPhoneLogin()
                    }
                }
            })


        //弹窗隐私栏
        privacyLayout =
            LayoutInflater.from(context).inflate(R.layout.privacy_tip, null) as RelativeLayout
        // The overlay fills its parent and is passed to the SDK through addCustomPrivacyAlertView
        // in the builder below.
        val landLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        privacyLayout!!.layoutParams = landLayoutParams
        val tvTip = privacyLayout!!.findViewById<TextView>(R.id.tv_tip)
        val tvConfirm = privacyLayout!!.findViewById<TextView>(R.id.tv_confirm)
        val tvDisAgree = privacyLayout!!.findViewById<TextView>(R.id.tv_disagree)
        val userAgreement = privacyLayout!!.findViewById<TextView>(R.id.tv_xieyi_user)
        val privacyAgreement = privacyLayout!!.findViewById<TextView>(R.id.tv_xieyi_privacy)

        // policyUrl and userUrl become the href values of the first and second links, so each
        // link's URLSpan carries the matching address.
        val strLogin =
            "1、为保障平台安全和运营安全，我们会申请系统权限收集手机号码、IMEI、IMSI、应用列表等设备信息用于平台安全风控。" +
                    "<br><br>2、通讯录、GPS、摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明示授权才会为实现功能或服务时使用，你均可以拒绝且不会影响你继续使用本软件。" +
                    "<br><br>我们非常重视您的个人信息保护，关于个人 信息保护收集和使用的详细信息，您可以点击<a href=" + policyUrl + ">《隐私政策》</a> 和 <a href=" +
                    userUrl + ">《用户协议》</a> 进行了解。"
        // fromHtml turns each anchor into a URLSpan over the bracketed title; these spans are
        // collected next so they can be replaced.
        val spanned = Html.fromHtml(strLogin)
        val spannableStringBuilder =
            SpannableStringBuilder(spanned)
        val urls: Array<URLSpan> = spannableStringBuilder.getSpans(
            0,
            spanned.length, URLSpan::class.java
        )
        // 将链接替换为点击后交给监听处理的样式化链接
        for (span in urls) {
                val start = spannableStringBuilder.getSpanStart(span)
                val end = spannableStringBuilder.getSpanEnd(span)
                val flags = spannableStringBuilder.getSpanFlags(span)
                // The replacement keeps the old span's start, end and flags, and reads span.url
                // only when tapped. A tap therefore goes to lookDialogUserAgreement with that
                // link's address instead of the default URLSpan handling. The link is drawn in the
                // pink colour without underline.
                val clickable: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (listener != null) {
                            val url = span.url
                            listener.lookDialogUserAgreement(url)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#E94B69")
                    }
                }
                spannableStringBuilder.removeSpan(span)
                spannableStringBuilder.setSpan(clickable, start, end, flags)
        }
        tvTip.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvTip.movementMethod = LinkMovementMethod.getInstance()
        // Confirm reports consent, ticks the SDK checkbox, hides the overlay and then replays the
        // stored action. For example, after a WeChat tap stored 2, it calls shanyanWechatLogin.
        // Any value other than the three constants only does the first three steps.
        tvConfirm.setOnClickListener {
            listener?.shanyanDoAgree(true)
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            privacyLayout!!.visibility = View.GONE
            when (clickType) {
                CLICK_TYPE_FAST_LOGIN -> OneKeyLoginManager.getInstance().performLoginClick()
                CLICK_TYPE_WECHAT_LOGIN -> if (listener != null) {
                    listener.shanyanWechatLogin()
                }
                CLICK_TYPE_SWITCH_PHONE -> listener?.shanyanSwitchPhoneLogin()
                else -> {
                }
            }
        }

        // Decline reports refusal, unticks the checkbox and hides the overlay without running any
        // action.
        tvDisAgree.setOnClickListener(OnClickListener {
            listener?.shanyanDoAgree(false)
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            privacyLayout!!.visibility = View.GONE
        })

        // These two views open the full agreements through the listener, separate from the links
        // inside the tip text.
        userAgreement.setOnClickListener(OnClickListener { listener?.shanyanLookUserAgreement() })
        privacyAgreement.setOnClickListener(OnClickListener { listener?.shanyanLookPrivacyAgreement() })


        // The slogan view is anchored top-left and is added to the page before the other-login
        // row.
        val slogan = LayoutInflater.from(context).inflate(R.layout.login_other_cus_b, null) as RelativeLayout
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        slogan.layoutParams = layoutParams


        val line = View(context)
        line.setBackgroundColor(-0x171718)
        val lineParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 1f)
        )
        lineParams.setMargins(
            DensityUtils.dp2px(context, 30f),
            DensityUtils.dp2px(context, 170f),
            DensityUtils.dp2px(context, 30f),
            0
        )
        line.layoutParams = lineParams

        // setPrivacyState(false) starts the SDK checkbox unchecked, so the first WeChat or
        // switch-phone tap opens the overlay. The agreement names passed here pair "用户协议" with
        // userUrl and "隐私政策" with policyUrl.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim(
                context.resources.getResourceEntryName(R.anim.anim_fade_in),
                context.resources.getResourceEntryName(R.anim.anim_fade_out)
            )
            .addCustomPrivacyAlertView(privacyLayout)
            .setAuthBGImgPath(pxFromDpWithXmlGetCont)
            .setAuthNavHidden(false)
            .setStatusBarColor(Color.parseColor("#FFFFFF"))
            .setLightColor(true)
            .setLogoHidden(true)
            .addCustomView(slogan, false, false, null)
            .setNumFieldOffsetY(450)
            .setNumberColor(Color.parseColor("#000000"))
            .setNumberSize(22)
            .setNumberBold(true)
            .setLogBtnOffsetY(340)
            .setLogBtnWidth(DensityUtils.getScreenWidth(context, true) - 72)
            .setLogBtnHeight(48)
            .setLogBtnImgPath(tLoginButton)
            .setCheckedImgPath(tLoginCheckBoxOselect)
            .setUncheckedImgPath(tLoginCheckBoxNoselect)
            .setSloganOffsetY(420)
            .setSloganTextSize(15)
            .setSloganTextColor(Color.parseColor("#9A9A9A"))
            .setSloganHidden(false)
            .setShanYanSloganHidden(false)
            .setPrivacyTextSize(12)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyAtBottom(true)
            .setPrivacyOffsetBottomY(10)
            .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#4299FF"))
            .setPrivacyState(false)
            .setCheckBoxHidden(false)
            .setAppPrivacyOne("用户协议", userUrl)
            .setAppPrivacyTwo("隐私政策", policyUrl)
            .setPrivacyText("登录注册代表你已同意", "和", "和", "", "")
            .addCustomView(loginOtherView, false, false, null)
            .build()
    }


    /**
     * 取消加载框
     */
    fun hideLoading() {
        // Does nothing when no popup exists or it is not showing.
        if (loading != null) {
            if (loading!!.isShow) {
                if (loading != null) {
                    loading!!.dismiss()
                }
            }
        }
    }

    /**
     * Before getConfig has created the overlay, this call does nothing and clickType keeps its old
     * value.
     */
    fun setPrivacyLayoutVisible(clickType: Int) {
        if (privacyLayout != null) {
            this.clickType = clickType
            privacyLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        // Uses a fixed default title.
        showLoading("加载中...")
    }

    /**
     * 显示加载框
     *
     * @param title 显示title
     */
    fun showLoading(title: String) {
        // The popup needs the current top activity; without one nothing is shown. The previous
        // popup is dismissed first so that loading tracks one popup. Back presses and outside
        // touches do not close it, so it stays until hideLoading runs. Any exception is swallowed,
        // and then no popup may appear.
        try {
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                hideLoading()
                loading = XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading()
                if (loading != null) {
                    loading!!.setTitle(title)
                }
                if (loading != null) {
                    loading!!.show()
                }
            }
        } catch (_: Exception) {
        }
    }
}
