// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the camera button modes passed to setButtonFeatures.
package com.luck.picture.lib.camera;

public final class CustomCameraView {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
}
