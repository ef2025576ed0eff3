// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which is not served here:
// user actions on the authorisation page (type of control, code, message).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
