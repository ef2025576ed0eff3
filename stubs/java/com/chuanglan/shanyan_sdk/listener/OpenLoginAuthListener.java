// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here: result of opening the authorisation page (1000 = opened).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
