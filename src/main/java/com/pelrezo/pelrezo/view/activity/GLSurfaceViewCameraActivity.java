package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.view.activity.faceunity.FaceBeautyActivity;

/**
 * The camera of "ui/video/record": FaceBeautyActivity's preview through FaceUnity's renderer.
 */
public class GLSurfaceViewCameraActivity extends FaceBeautyActivity {
}
