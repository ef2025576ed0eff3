// Stand-in for the FaceUnity SDK (com.faceunity.core), which is not served here: face/body/hand tracking. Unlicensed (see
// FURenderManager), no AI model is loaded, so every frame counts as nothing tracked (0).
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUInputBufferEnum;

public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    private int landmarkQuality;
    private int maxFaces = 1;
    private float minFaceRatio;

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public void faceProcessorSetFaceLandmarkQuality(int quality) {
        landmarkQuality = quality;
    }

    public void setMaxFaces(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public void faceProcessorSetMinFaceRatio(float ratio) {
        minFaceRatio = ratio;
    }

    /** Number of faces found in the frame. */
    public int trackFace(byte[] buffer, FUInputBufferEnum format, int width, int height) {
        return 0;
    }

    public int isTracking() {
        return 0;
    }

    public int humanProcessorGetNumResults() {
        return 0;
    }

    public int handProcessorGetNumResults() {
        return 0;
    }

    public void releaseAllAIProcessor() {
    }
}
