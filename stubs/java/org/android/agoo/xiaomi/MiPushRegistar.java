// Stand-in for Umeng's xiaomi push channel (org.android.agoo.xiaomi), which is not served here. The
// vendor push service is not available, so registering does nothing and no token is issued.
package org.android.agoo.xiaomi;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
        UMConfigure.log("xiaomi push channel not available");
    }
}
