package com.pelrezo.pelrezo.view.activity.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderManager;

/**
 * The app's entry to the FaceUnity SDK: registers it with the licence the app holds and applies the
 * face-tracking config. The app ships no FaceUnity licence, so registration is refused and
 * faceIsInit reports false.
 */
public class FaceunityManager {

    public interface INFaceCallBack {
        void faceIsInit(boolean isInit);
    }

    private static final FaceunityManager INSTANCE = new FaceunityManager();

    /** The FaceUnity licence (authpack) bytes; the app has none. */
    private static final byte[] AUTH_PACK = new byte[0];

    private FaceunityConfig config;

    public static FaceunityManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, INFaceCallBack callBack) {
        FURenderManager.registerFURender(context, AUTH_PACK, new OperateCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                callBack.faceIsInit(true);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callBack.faceIsInit(false);
            }
        });
    }

    public FaceunityConfig getConfig() {
        return config;
    }

    /**
     * Applies the config's face-tracking limits to the SDK.
     */
    public void setConfig(FaceunityConfig config) {
        this.config = config;
        FUAIKit.getInstance().setMaxFaces(config.maxFaces);
        FUAIKit.getInstance().faceProcessorSetMinFaceRatio(config.minFaceRatio);
    }

    public void release() {
        config = null;
        FUAIKit.getInstance().releaseAllAIProcessor();
    }
}
