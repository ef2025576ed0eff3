/*
 * Logs the result of push registration: the device token on success, or the failure code and
 * message.
 */
package com.pelrezo.pelrezo.view.activity

import com.umeng.message.api.UPushRegisterCallback
import com.pelrezo.base.log.MyLog

class LoginSwipeUPushCallback : UPushRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        MyLog.info("PushAgent-->  deviceToken:" + deviceToken)
    }

    override fun onFailure(code: String, msg: String) {
        MyLog.error("PushAgent-->  code:$code  msg:$msg")
    }
}
