// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here: phone-number pre-fetch result (1022 = ready).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
