/*
 * Shows a centered consent popup that reports agree or disagree through the constructor callback
 * and opens linked documents in a WebviewPopup. In onCreate, dependencies are injected before the
 * presenter is attached and the views are bound. initView ends by asking the presenter for
 * settings, and onSettingsResponse later fills userUrl and policyUrl. Until that response arrives
 * both URLs are empty, so link taps fall back to the href in the HTML and the two agreement text
 * views do nothing. onDestroy detaches the presenter.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import com.milavia.rban.services.ConfigServiceImpl_
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.R.drawable
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.ITipPresenter
import com.pelrezo.interfaces.view.ITipPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

open class TipPopup(context: Context, val callback: Callback<Boolean>) :
    CenterPopupView(context), ITipPopup {

    @Inject
    lateinit var tipPresenter: ITipPresenter

    private lateinit var tv_confirm: TextView
    private lateinit var tv_disagree: TextView
    private lateinit var tv_tip: TextView
    private lateinit var cb_agree: CheckBox
    private lateinit var ll_user_agreement: LinearLayout
    private lateinit var tv_xieyi_user: TextView
    private lateinit var tv_xieyi_privacy: TextView

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Stays empty until a successful onSettingsResponse; getCompatUrl and the agreement listeners
     * treat empty as not yet loaded.
     */
    private var userUrl = ""
    private var policyUrl = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tip
    }

    /**
     * Caps the width at 80% of the app width, e.g. 1080 px gives 864 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }


    override fun onCreate() {
        super.onCreate()
        // Must run before the next line, because reading the lateinit tipPresenter earlier throws
        // UninitializedPropertyAccessException.
        ComponentUtils.inject(this, context)
        tipPresenter.onCreate(this)
        initView()
    }

    /**
     * Parses the HTML and swaps each URLSpan for a ClickableSpan, so links open in an in-app popup
     * instead of the default URL handling.
     */
    private fun getClickableHtml(html: String): CharSequence {
        val spannedText = Html.fromHtml(html)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedText)
        // getSpans returns an array copy, so the loop can remove and add spans without disturbing
        // its own iteration.
        val urls = clickableHtmlBuilder.getSpans(0, spannedText.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        // Range and flags are read before removeSpan below, because a span's start and end can no
        // longer be looked up once it is removed.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val builder = XPopup.Builder(context)
                // The URL is resolved at tap time, so settings that arrive after the text was
                // built are still used.
                builder.asCustom(
                    WebviewPopup(
                        context,
                        getCompatUrl(urlSpan.url),
                        callback = Callback {  })
                ).show()
            }

            // Keeps the base link styling, then overrides only the underline and the colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#E94B69")
            }
        }
        // The old URLSpan is removed so that only the new ClickableSpan handles taps on that
        // range.
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(
            clickableSpan,
            start, end, flags
        )
    }

    /**
     * Uses substring matching: an href ending in "/user-protocol" contains "user" and maps to
     * userUrl once it is loaded, and "/policy" maps to policyUrl. The user check runs first, so a
     * URL containing both words resolves to userUrl.
     */
    private fun getCompatUrl(url: String): String {
        return when {
            url.contains("user") && userUrl.isNotEmpty() -> userUrl
            url.contains("policy") && policyUrl.isNotEmpty()-> policyUrl
            else -> url
        }
    }

    private fun initView() {
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_disagree = findViewById(R.id.tv_disagree)
        tv_tip = findViewById(R.id.tv_tip)
        cb_agree = findViewById(R.id.cb_agree)
        ll_user_agreement = findViewById(R.id.ll_user_agreement)
        tv_xieyi_user = findViewById(R.id.tv_xieyi_user)
        tv_xieyi_privacy = findViewById(R.id.tv_xieyi_privacy)
        cb_agree.isChecked = false


        // Confirm and disagree both report through the same callback, with true or false, and then
        // dismiss.
        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }

        tv_disagree.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }


        tv_xieyi_user.setOnClickListener {
            // Rapid repeat taps are ignored so that a second WebviewPopup is not stacked on the
            // first.
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Uses isNotBlank, while getCompatUrl uses isNotEmpty, so a whitespace-only URL opens
            // nothing here.
            if (userUrl.isNotBlank()) {
                val build = XPopup.Builder(context)
                build.asCustom(WebviewPopup(
                    context,
                    userUrl,
                    callback = Callback {  }
                )).show()
            }
        }

        tv_xieyi_privacy.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (policyUrl.isNotBlank()) {
                val build = XPopup.Builder(context)
                build.asCustom(WebviewPopup(
                    context,
                    policyUrl,
                    callback = Callback {  }
                )).show()
            }
        }

        // Both hrefs are built from serverBaseUrl, and getCompatUrl may redirect them to the URLs
        // from the settings response.
        tv_tip.text = getClickableHtml("1、" +
                "为保障平台安全和运营安全，我们会申请系统权限收集手机号码、IMEI、IMSI、应用列表等设备信息用于平台安全风控。<br><br>" +
                "2、通讯录、GPS、摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明示授权才会为实现功能或服务时使用，你均可以拒绝且不会影响你继续使用本软件。<br><br>" +
                "我们非常重视您的个人信息保护，关于个人 信息保护收集和使用的详细信息，您可以点击<a href=\"" + ConfigServiceImpl_.getInstance_(context).serverBaseUrl() + "/policy\">《隐私政策》</a> 和 <a href='" + ConfigServiceImpl_.getInstance_(context).serverBaseUrl() + "/user-protocol'>《用户协议》</a> 进行了解。")
        // Needed so the ClickableSpans receive taps
        tv_tip.movementMethod = LinkMovementMethod.getInstance()

        // The result comes back asynchronously through onSettingsResponse, after the views are
        // bound.
        tipPresenter.getSettings()
    }


    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onDestroy() {
        super.onDestroy()
        tipPresenter.onDestroy(this)
    }

    /**
     * On failure it shows msg and leaves the URLs unchanged. On success, a null data or missing
     * fields become empty strings, which restores the href fallback.
     */
    override fun onSettingsResponse(code: Boolean, data: SettingsResponse?, msg: String) {
        if (!code) {
            toast(msg)
            return
        }
        userUrl = data?.prootocolUrl?.user.orEmpty()
        policyUrl = data?.prootocolUrl?.policy.orEmpty()
    }

    class TextAgreementClick : ClickableSpan() {
        override fun onClick(widget: View) {
            ToastUtils.showShort("点击服务协议")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.RED //设置前景色
            ds.isUnderlineText = false //设置下划线
        }
    }

    class TextPrivacyClick : ClickableSpan() {
        override fun onClick(widget: View) {
            ToastUtils.showShort("点击隐私协议")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.RED //设置前景色
            ds.isUnderlineText = false //设置下划线
        }
    }

    /**
     * Shows a long toast on the yellow rounded background; onSettingsResponse uses it to report
     * errors.
     */
    fun toast(msg: String?) {
        ToastUtils.make()
            .setBgResource(drawable.bg_yellow_round_big)
            .setDurationIsLong(true)
            .show(msg)
    }
}
