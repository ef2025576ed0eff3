// Stand-in for ZoomPreviewPicture (com.previewlibrary): what an IZoomMediaLoader reports after a load.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
