// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: camera settings (preview size).
package com.faceunity.core.entity;

public class FUCameraConfig {
    public int cameraWidth = 1280;
    public int cameraHeight = 720;
}
