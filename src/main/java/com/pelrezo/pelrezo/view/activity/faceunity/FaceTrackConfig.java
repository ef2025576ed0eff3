package com.pelrezo.pelrezo.view.activity.faceunity;

/**
 * Face-tracking settings shared by the beauty and face-check screens.
 */
public class FaceTrackConfig {
    /** Landmark quality passed to the face processor: 0 low, 1 medium, 2 high. */
    public static int landmarkQuality = 2;
}
