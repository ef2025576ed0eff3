// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here: registration result.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
