// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: the camera feeding the renderer. No camera
// device runs here, so no frame ever arrives and cameraByte stays null.
package com.faceunity.core.camera;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderInputData;

public class FUCamera {
    private final int cameraWidth;
    private final int cameraHeight;
    private FURenderInputData cameraByte;

    public FUCamera(FUCameraConfig config) {
        cameraWidth = config.cameraWidth;
        cameraHeight = config.cameraHeight;
    }

    public FURenderInputData getCameraByte() {
        return cameraByte;
    }

    public int getCameraWidth() {
        return cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public void closeCamera() {
        cameraByte = null;
    }
}
