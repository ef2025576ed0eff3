/*
 * A Parcelable picture entry for the preview: the image URL, the on-screen bounds of its
 * thumbnail, and an optional video URL. writeToParcel and the Parcel constructor store and restore
 * the three fields in the same order, so the entry survives being passed inside an Intent.
 */
package com.pelrezo.base.widget;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of a moment handed to the picture preview (GPreviewBuilder.setData).
 */
public class MomentViewInfo implements IThumbViewInfo {

    private String url;

    /**
     * Null until setBounds is called; a null value is written and read back as null.
     */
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

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The write order (url, bounds, videoUrl) must match the read order in the Parcel
        // constructor, or the fields come back mixed up.
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    protected MomentViewInfo(Parcel in) {
        url = in.readString();
        // The Rect class loader lets the framework class be found when unparcelling.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    public static final Parcelable.Creator<MomentViewInfo> CREATOR = new Parcelable.Creator<MomentViewInfo>() {
        @Override
        public MomentViewInfo createFromParcel(Parcel source) {
            return new MomentViewInfo(source);
        }

        @Override
        public MomentViewInfo[] newArray(int size) {
            return new MomentViewInfo[size];
        }
    };
}
