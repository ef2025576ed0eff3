package com.milavia.rban.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelrezo.base.mvp.ComponentUtils;
import com.pelrezo.interfaces.service.IWxService;

import javax.inject.Inject;

/**
 * WeChat answers an authorisation (sign-in, binding) by opening this screen; the WeChat service
 * reads the answer from the intent and the screen closes.
 */
public class WXEntryActivity extends Activity {

    @Inject
    IWxService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentUtils.inject(this);
        wxService.handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxService.handleIntent(intent);
        finish();
    }
}
