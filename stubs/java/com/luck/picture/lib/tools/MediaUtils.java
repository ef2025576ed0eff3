// Stand-in for PictureSelector 2.x (com.luck.picture.lib): media size helpers.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
