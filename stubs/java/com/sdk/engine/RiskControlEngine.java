// Stand-in for the risk-control SDK (com.sdk.engine), which is not served here. No device
// fingerprint is collected and nothing is sent anywhere: init keeps the OAID it is given, and
// getToken hands back a token made here on the device (random, never validated by a vendor).
package com.sdk.engine;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class RiskControlEngine {
    private static boolean logEnable;
    private static String oaid;

    private RiskControlEngine() {
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    /** Returns 0 once the parameters are kept; -1 without parameters. */
    public static int init(Context context, AIDParams params) {
        if (context == null || params == null) {
            return -1;
        }
        oaid = params.getIDParams() == null ? null : params.getIDParams().getOaid();
        return 0;
    }

    public static void getToken(RiskRequestParams params, RiskCallBack callBack) {
        String token = "local-" + UUID.randomUUID();
        if (logEnable) {
            Log.i("RiskControlEngine", "token for " + (params == null ? null : params.getUserAccount()) + " oaid=" + oaid);
        }
        if (callBack != null) {
            callBack.onResult(0, token);
        }
    }
}
