package com.pelrezo.pelrezo.view.activity.faceunity;

/**
 * Device facts the beauty screens read, filled in by BaseActivity.onCreate.
 */
public class FaceUnityParams {
    public static String deviceInfo;
    public static String deviceSign;
}
