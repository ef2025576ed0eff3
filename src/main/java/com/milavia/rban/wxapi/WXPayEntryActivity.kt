package com.milavia.rban.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.service.IWxService
import javax.inject.Inject

/**
 * WeChat opens this screen with the result of a payment; IWxService reads it and the screen closes.
 */
class WXPayEntryActivity : Activity() {
    @Inject
    lateinit var wxService: IWxService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this)
        wxService.handleIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxService.handleIntent(intent)
        finish()
    }
}
