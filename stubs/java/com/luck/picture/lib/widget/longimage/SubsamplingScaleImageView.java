// Stand-in for PictureSelector 2.x (com.luck.picture.lib): a plain ImageView that shows the whole bitmap
// (no tiling, no zoom gestures); the minimum scale type picks crop or fit, the start state its rotation.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_CENTER = 2;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        setImageBitmap(source.bitmap);
        setRotation(state == null ? 0 : state.orientation);
    }

    public void setMinimumScaleType(int type) {
        setScaleType(type == SCALE_TYPE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }

    /** No zoom gestures in this stand-in. */
    public void setQuickScaleEnabled(boolean enabled) {
    }

    /** No zoom gestures in this stand-in. */
    public void setZoomEnabled(boolean enabled) {
    }

    /** No zoom gestures in this stand-in. */
    public void setDoubleTapZoomDuration(int millis) {
    }

    /** No zoom gestures in this stand-in. */
    public void setDoubleTapZoomDpi(int dpi) {
    }
}
