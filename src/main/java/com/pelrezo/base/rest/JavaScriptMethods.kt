package com.pelrezo.base.rest

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The bridge a web page talks to (added with addJavascriptInterface). The page's calls arrive on
 * a binder thread; each is handed to the callback on the WebView's UI thread.
 */
class JavaScriptMethods(
    context: Context,
    private val webView: WebView,
    private val callback: Callback
) {
    interface Callback {
        fun lackOfBalance()

        fun posterSharingPopup(url: String)

        fun updatePopup()

        fun showWinReward(rewardData: String)

        fun onBack()
    }

    @JavascriptInterface
    fun lackOfBalance() {
        webView.post { callback.lackOfBalance() }
    }

    @JavascriptInterface
    fun posterSharingPopup(url: String?) {
        webView.post { callback.posterSharingPopup(url ?: "") }
    }

    @JavascriptInterface
    fun updatePopup() {
        webView.post { callback.updatePopup() }
    }

    @JavascriptInterface
    fun showWinReward(rewardData: String?) {
        webView.post { callback.showWinReward(rewardData ?: "") }
    }

    @JavascriptInterface
    fun onBack() {
        webView.post { callback.onBack() }
    }
}
