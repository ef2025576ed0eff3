// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here. There is no push
// service to register with: register always reports failure and no device token is issued, so no
// message ever reaches the handlers set here.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    public static final String ERROR_NOT_AVAILABLE = "-1";

    private static PushAgent instance;

    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static void setup(Context context, String appKey, String messageSecret) {
        UMConfigure.log("push setup");
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_AVAILABLE, "push service not available");
        }
    }

    public void onAppStart() {
        UMConfigure.log("push onAppStart");
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
