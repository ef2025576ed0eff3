package com.pelrezo.pelrezo.view.activity.faceunity;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

/**
 * Describes the device for the beauty screens.
 */
public class DeviceHelper {

    /**
     * Maker, model, Android version and screen size, e.g. "Google Pixel 7 / Android 14 (34) / 1080x2400".
     */
    public static String getDeviceInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ") / " + dm.widthPixels + "x" + dm.heightPixels;
    }

    /**
     * A stable hex digest of the hardware identity fields; the same device always gives the same sign.
     */
    public static String getDeviceSign() {
        String source = Build.BRAND + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.HARDWARE + "|" + Build.BOARD;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(source.hashCode());
        }
    }
}
