package com.pelrezo.pelrezo.view.activity.faceunity;

import android.opengl.GLSurfaceView;
import android.widget.TextView;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.renderer.CameraRenderer;
import com.pelrezo.base.mvp.BaseApplication;
import com.pelrezo.pelrezo.R;

/**
 * 美颜设置: the camera preview through FaceUnity's renderer, and a picture or video of the gallery
 * to try the beauty on (SelectDataActivity). The beauty needs FaceUnity initialised with its
 * licence (BaseApplication.isAlreadyInitFace()); without it the camera is shown as it is and the
 * screen says the beauty is not available.
 */
public class FaceBeautyActivity extends BaseActivity {

    /** Set by SelectDataActivity while a picked picture or video is shown; cleared back here. */
    public static boolean fromSelectData;

    private CameraRenderer cameraRenderer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_beauty;
    }

    @Override
    public void initData() {
        fromSelectData = false;
    }

    @Override
    public void initView() {
        cameraRenderer = new CameraRenderer((GLSurfaceView) findViewById(R.id.gl_surface), new FUCameraConfig(), null);
        boolean ready = BaseApplication.isAlreadyInitFace();
        if (ready) {
            FaceunityManager.getInstance().setConfig(FaceunityConfig.getInstance());
        }
        ((TextView) findViewById(R.id.tv_face_tip)).setText(ready ? R.string.face_beauty_ready : R.string.face_beauty_unavailable);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.tv_select_data).setOnClickListener(view -> SelectDataActivity.start(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        fromSelectData = false;
        cameraRenderer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraRenderer.onPause();
    }

    @Override
    protected void onDestroy() {
        cameraRenderer.onDestroy();
        super.onDestroy();
    }
}
