/*
 * Centre-crops to outWidth by outHeight with Glide's TransformationUtils, then rounds the cropped
 * bitmap's corners. The pixel radius is fixed in the constructor, and equality, hash and
 * disk-cache key all depend on it.
 */
package com.pelrezo.base.widget.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the view and rounds its corners by a radius given in dp (4 dp when
 * none is given).
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.pelrezo.base.widget.transform.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Example: density 3 and dp 4 give 12 px. Because the pixel value is what gets compared
        // and keyed, the same dp on screens of different density is cached separately.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID with the pixel radius appended, for example ID followed by "12".
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
