/*
 * A centered popup that shows a contact code gated by an intimacy threshold, plus a fraud warning
 * with a link. The constructor's type picks the layout: 0 shows the shortfall panel with a
 * continue button, and any other value shows the code with a copy button. initView runs once from
 * onCreate. It binds the views, fills in the texts and toggles the panels. It also turns the
 * warning's HTML link into a span that opens the URL in a WebviewPopup instead of the default link
 * handling.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView

import com.lxj.xpopup.XPopup
import com.pelrezo.base.rest.Callback

/**
 * The callback is only ever invoked with true, from the continue button; both cancel buttons
 * dismiss without calling it.
 */
class ExchangeWechatPopup(context: Context, val type: Int, var data: WechatStatusBean, val callback: Callback<Boolean>) : CenterPopupView(context) {
    private lateinit var tvIntimacy: TextView
    private lateinit var tvContinue: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvRemind: TextView
    private lateinit var tvWechatNumber: TextView
    private lateinit var tvCopy: TextView
    private lateinit var tvCancel1: TextView
    private lateinit var tvSetReminder: TextView
    private lateinit var llInsufficient: LinearLayout
    private lateinit var llContinue: LinearLayout
    private lateinit var llCopy: LinearLayout
    private lateinit var llSatisfy: LinearLayout
    private lateinit var clipboardManager: ClipboardManager
    /**
     * Built once in initView from data.code, so reassigning data later changes neither the shown
     * code nor what gets copied.
     */
    private lateinit var clipData: ClipData

    /**
     * CenterPopupView has inflated the getImplLayoutId layout by this point, so the findViewById
     * calls in initView can resolve.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /** Turns the HTML into text whose links open in an in-app web view popup. */
    private fun getClickableHtml(html: String): CharSequence {
        // The parse turns the anchor tag into a URLSpan and each br into a line break.
        val spannedHtml: Spanned = Html.fromHtml(html)
        // A mutable copy is needed because each URLSpan is removed and replaced in place.
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        val urls: Array<URLSpan> = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (urlSpan in urls) {
            setLinkClickable(clickableHtmlBuilder, urlSpan)
        }
        return clickableHtmlBuilder
    }

    private fun initView() {
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipData = ClipData.newPlainText(null, data.code)
        tvIntimacy = this.findViewById(R.id.tv_popup_intimacy)
        llInsufficient = this.findViewById(R.id.ll_insufficient)
        tvSetReminder = this.findViewById(R.id.tv_set_reminder)
        llCopy = this.findViewById(R.id.ll_copy)
        tvCancel1 = this.findViewById(R.id.tv_cancel1)
        tvCopy = this.findViewById(R.id.tv_copy)
        llSatisfy = this.findViewById(R.id.ll_satisfy)
        tvWechatNumber = this.findViewById(R.id.tv_wechat_number)
        tvRemind = this.findViewById(R.id.tv_remind)
        llContinue = this.findViewById(R.id.ll_continue)
        tvCancel = this.findViewById(R.id.tv_cancel)
        tvContinue = this.findViewById(R.id.tv_continue)

        // The format keeps one decimal, so 12.345 becomes "12.3". It uses the default locale, so
        // the separator may be a comma.
        val current = String.format("%.1f", data.current)
        tvIntimacy.text = "你与她的亲密度：$current"
        tvWechatNumber.text = data.code

        // Exactly two of the four containers are visible in either branch: the shortfall pair for
        // type 0, and the copy pair otherwise.
        if (type == 0) {

            llInsufficient.visibility = VISIBLE
            llCopy.visibility = GONE
            llSatisfy.visibility = GONE
            llContinue.visibility = VISIBLE
            val availability = String.format("%.1f", data.intimacy)
            val gap = String.format("%.1f", data.gap)
            tvSetReminder.text = "她设置了亲密度满${availability}后可查看微信，还差${gap}即可查看她的微信"
        } else {
            llInsufficient.visibility = GONE
            llCopy.visibility = VISIBLE
            llSatisfy.visibility = VISIBLE
            llContinue.visibility = GONE
        }
        val text =
            "平台以外沟通交流，涉及金钱相关内容，请保持高度警惕，<br><br>谨防被骗，详见<a " +
                    "href='${data.url}'>《悦聊防欺诈宣传》</a>"
        tvRemind.text = getClickableHtml(text)
        // Without this movement method the spans would render but taps on them would never reach
        // onClick.
        tvRemind.movementMethod = LinkMovementMethod.getInstance()

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvCancel1.setOnClickListener {
            dismiss()
        }
        tvContinue.setOnClickListener {
            // The callback fires before dismiss, so the caller sees true while the popup is still
            // attached.
            callback.onCallback(true)
            dismiss()
        }
        tvCopy.setOnClickListener {
            clipboardManager.setPrimaryClip(clipData)
            toast("复制成功")
        }
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan
    ) {
        // Start, end and flags must be read before removeSpan, because a removed span no longer
        // reports its position.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The link's URL opens in an in-app popup with an empty result lambda rather than
                // through URLSpan's own click action.
                XPopup.Builder(context).asCustom(
                    WebviewPopup(context, urlSpan.url) {
                    }
                ).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link without an underline and in a fixed color.
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#EB6C78")
            }
        }
        // Dropping the URLSpan leaves the new span as the only click handler over that range.
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_wechat
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}
