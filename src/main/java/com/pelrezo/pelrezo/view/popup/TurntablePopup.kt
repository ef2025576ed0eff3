/*
 * Shows a bottom popup hosting a WebView that loads the given url with JavaScript enabled and
 * exposes a bridge object named Client to the page. The page drives native behaviour through that
 * bridge. A balance shortfall opens either a confirm dialog or a PayPopup, depending on
 * loginService.getSex(). A win report carries JSON that is parsed into images and shown in a
 * LotteryResultPopup. onCreate injects dependencies and attaches the presenter before initView
 * sets up and loads the page.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.JavaScriptMethods
import com.pelrezo.interfaces.beans.pelrezo.ImageBean
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ITurntablePopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import com.lxj.xpopup.XPopup

import javax.inject.Inject

import org.apache.log4j.Logger

import com.pelrezo.interfaces.presenter.ITurntablePresenter

class TurntablePopup(
    context: Context,
    val url: String
) : BottomPopupView(context), ITurntablePopup {

    companion object {
        private val logger = Logger.getLogger(TurntablePopup::class.java)
    }

    @Inject
    lateinit var turntablePresenter: ITurntablePresenter

    @Inject
    lateinit var loginService: ILoginService

    /**
     * Assigned in initView; reading it before onCreate runs throws, because it is lateinit.
     */
    lateinit var webView: WebView

    private fun initView() {
        webView = findViewById<WebView>(R.id.webview)
        // A fully transparent ARGB colour, so whatever lies behind the WebView shows wherever the
        // page paints nothing.
        webView.setBackgroundColor(Color.parseColor("#00000000"))

        setWebView()
    }

    private fun showTishiPopup(type: Int) {
        // Only a sex value of 2 gets the confirm dialog, whose two click handlers do nothing.
        // Every other value opens PayPopup instead.
        if (loginService.getSex() == 2) {
            XPopup.Builder(context)
                .asConfirm("", "你的金币余额不足", "", "我知道了", {

                }, {

                }, true).show()
        } else {
            XPopup.Builder(context).asCustom(PayPopup("", context)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_turntable
    }

    /**
     * Limits the popup height to 80% of the app height; for example, 2000 px gives 1600.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        ComponentUtils.inject(this, context)
        turntablePresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        turntablePresenter.onDestroy(this)
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    private fun showLotteryResultPopup(rewardData: String) {


        val type = object : TypeToken<List<ImageBean>>() {}.type
        // rewardData must be a JSON array of ImageBean objects. Malformed JSON makes Gson throw
        // JsonSyntaxException, which is not caught here.
        val images: List<ImageBean> = Gson().fromJson<List<ImageBean>>(rewardData, type)

        XPopup.Builder(context)
            .asCustom(LotteryResultPopup(context, "恭喜你抽中", images)).show()
    }

    private fun setWebView() {
        //让webview支持js方法的调用
        val set = webView.getSettings();
        set.setJavaScriptEnabled(true)
        set.setJavaScriptCanOpenWindowsAutomatically(true)
        set.setBlockNetworkImage(false);


        //  设置缩放
        webView.settings.setDisplayZoomControls(false)//不显示原生的控制导航条
        //让webview自适应界面大小
        set.useWideViewPort = true
        // A wide viewport combined with overview mode scales the page down to fit the popup width.
        set.loadWithOverviewMode = true
        set.setAppCacheEnabled(true)
        set.setCacheMode(WebSettings.LOAD_DEFAULT)
        set.setDomStorageEnabled(true)
        set.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        set.loadWithOverviewMode = true

        // mixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= 21) {
            set.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = MyWebView()
        webView.setWebChromeClient(MyWebViewSec())
        // Page script reaches this bridge as window.Client. The callbacks with empty bodies
        // silently ignore those page requests.
        webView.addJavascriptInterface(
            JavaScriptMethods(
                context,
                webView,
                object : JavaScriptMethods.Callback {
                    override fun lackOfBalance() {
                        showTishiPopup(0)
                    }

                    override fun posterSharingPopup(url: String) {
                    }

                    override fun updatePopup() {
                    }

                    override fun showWinReward(rewardData: String) {
                        // Blank payloads are dropped before they reach the JSON parser.
                        if (rewardData.isNullOrBlank()) {
                            return
                        }
                        showLotteryResultPopup(rewardData)
                    }

                    override fun onBack() {
                    }
                }),
            "Client"
        )

        // The page is loaded only after the bridge is registered, so its scripts can see Client
        // from the first load.
        webView.loadUrl(url)
    }

    inner class MyWebView : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Returning false keeps every navigation inside this WebView instead of handing the
            // url to another app.
            return false
        }
    }

    class MyWebViewSec : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

}
