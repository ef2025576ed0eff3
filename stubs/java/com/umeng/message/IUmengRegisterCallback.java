// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here: older name of the registration callback.
package com.umeng.message;

import com.umeng.message.api.UPushRegisterCallback;

public interface IUmengRegisterCallback extends UPushRegisterCallback {
}
