// Stand-in for YCVideoPlayer (com.yc.video): view helpers.
package com.yc.video.tool;

import android.view.View;
import android.view.ViewGroup;

public final class PlayerUtils {
    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
