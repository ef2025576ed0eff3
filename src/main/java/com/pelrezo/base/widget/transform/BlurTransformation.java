/*
 * Draws the source scaled down by sampling onto a pooled ARGB_8888 bitmap, reads its pixels into
 * an array, blurs them with two separable averaging passes, writes them back and returns the small
 * bitmap. equals, hashCode and updateDiskCacheKey all depend on radius and sampling, so Glide
 * caches blurs with different settings separately.
 */
package com.pelrezo.base.widget.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the image: scales it down by sampling, box-blurs it with the given radius (in pixels of
 * the scaled image) and lets the view scale it back up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.pelrezo.base.widget.transform.BlurTransformation";

    private final int radius;

    private final int sampling;

    public BlurTransformation(Context context, int radius) {
        this(context, radius, 1);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is raised to 1, which also keeps the divisions in transform from
        // dividing by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: 1080x720 with sampling 4 gives 270x180. Math.max keeps at least 1x1 for images
        // smaller than the sampling.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale makes the full-size source, drawn at the origin, fill the smaller bitmap;
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * A horizontal then a vertical running-average pass over the ARGB pixels.
     */
    private static void boxBlur(int[] pixels, int width, int height, int radius) {
        // A radius of 0 or less leaves the pixels unchanged.
        if (radius < 1) {
            return;
        }
        int[] out = new int[pixels.length];
        blurPass(pixels, out, width, height, radius, 1, width);
        blurPass(out, pixels, height, width, radius, width, 1);
    }

    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int count = 0;
                // The window is clipped at the edges, and count holds the number actually summed.
                // Example: radius 2 at i = 0 covers k = 0 to 2, so count is 3; in the middle it is
                // 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps the alpha sign bit from spreading; each channel is
                    // summed in a long, averaged on its own and packed back.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[base + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example key text for radius 10 and sampling 2: ID followed by "(radius=10,sampling=2)".
        messageDigest.update((ID + "(radius=" + radius + ",sampling=" + sampling + ")").getBytes(Charset.forName("UTF-8")));
    }
}
