// Stand-in for ZoomPreviewPicture (com.previewlibrary): one preview page, a picture filling the screen,
// loaded through ZoomMediaLoader's loader (Glide without one).
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class BasePhotoFragment extends Fragment {
    public static BasePhotoFragment newInstance(String url, boolean singleFling) {
        BasePhotoFragment f = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("singleFling", singleFling);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is a plain ImageView fitted to the screen, so it can't be pinch-zoomed, unlike
        // the library's page.
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = requireArguments().getString("url");
        if (requireArguments().getBoolean("singleFling")) image.setOnClickListener(v -> requireActivity().finish());
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader == null) {
            Glide.with(this).load(url).into(image);
        } else {
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {}

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                }
            };
            if (url != null && url.toLowerCase().endsWith(".gif")) loader.displayGifImage(this, url, image, target);
            else loader.displayImage(this, url, image, target);
        }
        return image;
    }

    @Override
    public void onStop() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) loader.onStop(this);
        super.onStop();
    }
}
