// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay.unify), which is not served here.
// The SDK hands the order to the WeChat or Alipay app; neither is available, so a request is
// never paid: it ends as cancelled and the order stays unpaid on the backend.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i("UnifyPayPlugin", "payment cancelled, not paid (channel " + (request == null ? null : request.payChannel) + ")");
    }
}
