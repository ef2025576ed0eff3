// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo), which is not served here. The
// vendor push service is not available, so registering does nothing and no token is issued.
package org.android.agoo.vivo;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
        UMConfigure.log("vivo push channel not available");
    }
}
