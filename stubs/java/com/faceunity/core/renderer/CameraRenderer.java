// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: camera preview renderer for a GLSurfaceView.
// Unlicensed, nothing is drawn: the view is left as it is and only the lifecycle is kept.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.camera.FUCamera;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.listener.OnGlRendererListener;

public class CameraRenderer {
    private final OnGlRendererListener listener;
    private final FUCamera fuCamera;

    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig config, OnGlRendererListener listener) {
        this.listener = listener;
        this.fuCamera = new FUCamera(config);
    }

    public FUCamera getFuCamera() {
        return fuCamera;
    }

    /** No camera device runs here, so resuming opens nothing. */
    public void onResume() {
    }

    public void onPause() {
        fuCamera.closeCamera();
    }

    public void onDestroy() {
        fuCamera.closeCamera();
        if (listener != null) {
            listener.onSurfaceDestroy();
        }
    }
}
