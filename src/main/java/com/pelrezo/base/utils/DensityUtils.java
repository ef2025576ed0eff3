package com.pelrezo.base.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * dp/px conversion, screen width and colour lookup. The one-argument forms use the system
 * display metrics and the application context.
 */
public class DensityUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in px, or in dp when inDp is true.
     */
    public static int getScreenWidth(Context context, boolean inDp) {
        int px = context.getResources().getDisplayMetrics().widthPixels;
        return inDp ? (int) (px / context.getResources().getDisplayMetrics().density + 0.5f) : px;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(com.blankj.utilcode.util.Utils.getApp(), colorRes);
    }
}
