/*
 * Exposes backToApp to page JavaScript, which forwards each call to the supplied Callback's
 * onBack.
 */
package com.pelrezo.interfaces.view

import android.webkit.JavascriptInterface

class WebViewJavaScriptFunction(
    val callback: Callback
) {

    @JavascriptInterface
    fun backToApp() {
        callback?.onBack()
    }

    interface Callback {
        fun onBack()
    }

}
