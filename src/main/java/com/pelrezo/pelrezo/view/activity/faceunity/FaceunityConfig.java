package com.pelrezo.pelrezo.view.activity.faceunity;

/**
 * Face-tracking limits for the FaceUnity SDK: one face, which must fill most of the frame.
 */
public class FaceunityConfig {

    private static final FaceunityConfig INSTANCE = new FaceunityConfig();

    public int maxFaces = 1;
    public float minFaceRatio = 0.8f;

    public static FaceunityConfig getInstance() {
        return INSTANCE;
    }
}
