// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that "plays" its SVGADrawable. With no
// renderer the animation has no frames, so each of the `loops` passes ends at once: onRepeat between
// passes, then onFinished (posted to the view's thread). loops 0 means one pass here.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        animating = true;
        post(() -> {
            if (!animating) return;
            for (int pass = 1; pass < Math.max(loops, 1); pass++) if (callback != null) callback.onRepeat();
            animating = false;
            if (callback != null) callback.onFinished();
        });
    }
}
