// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here: result of the login button (1000 = token in result).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
