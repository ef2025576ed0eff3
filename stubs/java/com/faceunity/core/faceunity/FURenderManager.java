// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here. The licence (auth pack) is checked by the
// vendor's library; no such check can pass here, so registration always reports failure and the
// SDK stays unlicensed: no models are loaded, nothing is tracked or rendered.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;

public final class FURenderManager {
    public static final int AUTH_FAILED = 1;

    private FURenderManager() {
    }

    public static void registerFURender(Context context, byte[] authPack, OperateCallback callback) {
        if (callback != null) {
            callback.onFail(AUTH_FAILED, "licence refused");
        }
    }
}
