/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on. It registers a bridge
 * whose back callback finishes the activity, hides loading when a page finishes, and copies the
 * page's own title into the header only when no title extra was given. closeCurrentPage steps back
 * through the page history before closing the screen, and onOffLoading lets the presenter hide the
 * loading state.
 */
package com.pelrezo.pelrezo.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.IWebviewPresenter
import com.pelrezo.interfaces.service.IAppVersionService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IWebviewActivity
import com.pelrezo.interfaces.view.WebViewJavaScriptFunction
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * An in-app web page: extras "url", "title" (blank = the page's own title) and "type". The page
 * may call android.backToApp() to close it.
 */
@EActivity(resName = "activity_webview")
open class WebviewActivity : BaseAppCompactActivity(), IWebviewActivity {

    @Inject
    lateinit var webviewPresenter: IWebviewPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var appVersionService: IAppVersionService

    @ViewById(resName = "webview")
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webviewPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        webviewPresenter.onDestroy(this)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @AfterViews
    fun initView() {
        val title = intent.getStringExtra("title") ?: ""
        val titleView = createCenterTitle(title)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(WebViewJavaScriptFunction(object : WebViewJavaScriptFunction.Callback {
            override fun onBack() {
                // Bridge callbacks from the page run off the main thread, so finish is posted to
                // the UI thread.
                runOnUiThread { finish() }
            }
        }), "android")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                hideLoading()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // title is captured once, so a blank extra lets every later page's title replace
                // the header text.
                if (title.isBlank()) titleView.text = pageTitle
            }
        }
        // A missing url extra loads empty text.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
        // Called after the load has started; nothing here uses its result.
        appVersionService.getUpdateVersionWebView()
    }

    override fun closeCurrentPage() {
        // For example, after following two links, two calls go back twice and a third closes the
        // screen.
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    override fun onOffLoading() {
        hideLoading()
    }
}
