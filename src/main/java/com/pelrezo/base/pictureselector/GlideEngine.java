/*
 * Loads images and GIFs into views for the picture selector library through Glide, and adds
 * helpers of its own for transformed images and video covers. One shared instance comes from
 * with(), since the constructor is private. Each instance load method first asks Utils.isDestroy
 * whether the context is gone and starts no request if so; loadCover makes no such check. The two
 * long-image loaders decode to a bitmap and then choose between the plain ImageView and the
 * subsampling view by the bitmap's shape.
 */
package com.pelrezo.base.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelrezo.base.R;
import com.pelrezo.base.utils.Utils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by with() and never cleared, so it lives as long as the class.
     */
    private static GlideEngine instance;

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!Utils.isDestroy(context)) {
            // The cross-fade animates from the view's current drawable to the loaded one.
            Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        }
    }

    public  void loadImage(@NonNull Context context, @NonNull String url,BitmapTransformation transformation,@NonNull ImageView imageView) {
        if (!Utils.isDestroy(context)) {
            // The caller's transformation, such as rounded corners or a circle crop, is applied
            // after decoding, and the cross-fade is kept.
            Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).transform(transformation).into(imageView);
        }
    }

    public  void loadImage(@NonNull Context context, @NonNull String url,int width,int height,BitmapTransformation transformation,@NonNull ImageView imageView) {
        if (!Utils.isDestroy(context)) {
            // override makes Glide decode at width by height pixels, say 300 by 300, before the
            // transformation runs, instead of sizing to the view.
            Glide.with(context).load(url).override(width, height).transition(DrawableTransitionOptions.withCrossFade()).transform(transformation).into(imageView);
        }
    }

    public interface OnImageDownloadCallback{
        void onLoadFailed();
        void onResourceReady(final Bitmap bitmap);
    }

    /**
     * Grabs one frame of the video at coverUrl and hands it to callback.onResourceReady as a
     * bitmap. Glide's frame option takes microseconds and startTimeUs is multiplied by 1000, so a
     * value of 1500 asks for the frame at 1,500,000 microseconds, which is 1.5 seconds in.
     */
    public static void loadCover(Context context,String coverUrl,long startTimeUs,final OnImageDownloadCallback callback){
        // Frame and crop options apply to this request only, not to the context's shared request
        // manager.
        Glide.with(context).asBitmap().apply(new RequestOptions().frame(startTimeUs * 1000).centerCrop())
                .load(coverUrl).apply(new RequestOptions().fitCenter()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, @NonNull final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (!Utils.isDestroy(context)) {
            // Decodes to a Bitmap rather than a Drawable so its width and height can be checked in
            // setResource before any view shows it.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void  onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    // The callback is optional here; a null one only skips the loading indicator
                    // calls.
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    // The loading indicator is hidden before the view swap, and also when the
                    // resource is null.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (resource != null) {
                        // isLongImg decides from the width and height alone. A long image is shown
                        // in the subsampling view, which can zoom and pan it, and the plain
                        // ImageView is hidden; otherwise it is the reverse.
                        boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // Starts the long view from a state of scale 0 at point (0, 0) with
                            // orientation 0, with double-tap zoom taking 100 ms and centre crop as
                            // the minimum scale type.
                            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, @NonNull final SubsamplingScaleImageView longImageView) {
        if (!Utils.isDestroy(context)) {
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    // Same shape check and view swap as the overload with a callback, without any
                    // loading indicator calls.
                    if (resource != null) {
                        boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        if (!Utils.isDestroy(context)) {
            // Requests a 180 by 180 centre-cropped bitmap, and sizeMultiplier 0.5 halves that, so
            // the folder thumbnail is decoded at about 90 by 90; the placeholder shows until it
            // arrives.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(180, 180)
                    .centerCrop()
                    .sizeMultiplier(0.5f)
                    .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the bitmap so it is drawn with rounded corners of radius 8, in
                            // pixels, instead of being set directly.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!Utils.isDestroy(context)) {
            // asGif makes Glide decode an animated GIF, so the view plays it rather than showing a
            // still frame.
            Glide.with(context).asGif().load(url).into(imageView);
        }
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!Utils.isDestroy(context)) {
            // Grid cells get a 200 by 200 centre crop with the same placeholder as folder covers,
            // and no cross-fade.
            Glide.with(context)
                    .load(url)
                    .override(200, 200)
                    .centerCrop()
                    .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                    .into(imageView);
        }
    }

    private GlideEngine() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static GlideEngine with() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
