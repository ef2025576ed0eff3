// Stand-in for ZoomPreviewPicture (com.previewlibrary): holds the loader the preview pages use.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /** The loader given to init, or null (the pages then load with Glide). */
    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
