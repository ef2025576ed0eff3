package com.pelrezo.pelrezo.view.activity

import com.umeng.message.api.UPushRegisterCallback
import logging.PushLogUtil

class LoginSwipeUPushCallback : UPushRegisterCallback {
    /**
     * The token is only logged here and is not stored or forwarded.
     */
    override fun onSuccess(deviceToken: String) {
        PushLogUtil.info("PushAgent-->  deviceToken:" + deviceToken)
    }

    override fun onFailure(code: String, msg: String) {
        PushLogUtil.error("PushAgent-->  code:$code  msg:$msg")
    }
}
