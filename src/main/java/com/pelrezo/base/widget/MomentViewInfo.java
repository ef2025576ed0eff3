package com.pelrezo.base.widget;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of a moment handed to the picture preview (GPreviewBuilder.setData).
 */
public class MomentViewInfo implements IThumbViewInfo {

    private String url;

    private Rect mBounds;

    private String videoUrl;

    public MomentViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
