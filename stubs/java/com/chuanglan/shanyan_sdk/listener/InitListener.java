// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here: init result (1022 = ready).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
