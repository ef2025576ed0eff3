/*
 * Connects the picture preview's loader interface to Glide. The two display methods load a path
 * into the given ImageView, one as a still bitmap and one as an animated GIF. Each relays Glide's
 * outcome to the preview's target, so the preview learns whether the picture arrived. The fragment
 * passed in scopes every request, and onStop and clearMemory forward the preview's lifecycle and
 * memory calls to Glide.
 */
package com.pelrezo.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Loads the pictures of the picture preview (ZoomMediaLoader) with Glide and tells the preview
 * when each has loaded or failed.
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
            @NonNull final MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the request to that fragment's lifecycle, so it pauses and is
        // cleared along with it; asBitmap decodes only the first frame, even when the path holds a
        // GIF.
        Glide.with(context).asBitmap().load(path).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                    boolean isFirstResource) {
                // The Glide exception is not passed on; the target always receives null.
                simpleTarget.onLoadFailed(null);
                // Returning false lets Glide go on to the ImageView target as usual (error
                // drawable or loaded image); returning true would leave the view untouched.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                    DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
            @NonNull final MySimpleTarget simpleTarget) {
        // asGif makes the load fail, and so reach onLoadFailed, when the source does not decode as
        // a GIF.
        Glide.with(context).asGif().load(path).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                    boolean isFirstResource) {
                simpleTarget.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses the running requests of this fragment's request manager without clearing them.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Empties Glide's memory cache only, not its disk cache; Glide requires this call on the
        // main thread.
        Glide.get(c).clearMemory();
    }
}
