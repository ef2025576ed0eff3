// Stand-in for Umeng's huawei push channel (org.android.agoo.huawei), which is not served here. The
// vendor push service is not available, so registering does nothing and no token is issued.
package org.android.agoo.huawei;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
        UMConfigure.log("huawei push channel not available");
    }
}
