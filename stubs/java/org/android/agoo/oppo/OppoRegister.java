// Stand-in for Umeng's oppo push channel (org.android.agoo.oppo), which is not served here. The
// vendor push service is not available, so registering does nothing and no token is issued.
package org.android.agoo.oppo;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        UMConfigure.log("oppo push channel not available");
    }
}
