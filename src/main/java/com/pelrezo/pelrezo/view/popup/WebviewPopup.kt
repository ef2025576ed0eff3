package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback
import com.pelrezo.pelrezo.R

/**
 * A web page (protocols, links in texts) over the current screen; callback hears true when it is
 * closed with its button.
 */
class WebviewPopup(context: Context, val url: String, val callback: Callback<Boolean>) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_webview
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links stay inside the popup.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
    }
}
