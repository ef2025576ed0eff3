// Stand-in for ZoomPreviewPicture (com.previewlibrary): starts a GPreviewActivity (or subclass) on a list
// of pictures. The list is handed over in memory, the bundle as the intent's extras.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    static List<IThumbViewInfo> pending = new ArrayList<>();
    private final Activity activity;
    private final Intent intent = new Intent();
    private List<IThumbViewInfo> data = new ArrayList<>();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent.setClass(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className, Bundle bundle) {
        intent.setClass(activity, className);
        if (bundle != null) intent.putExtras(bundle);
        return this;
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> list) {
        data = new ArrayList<>(list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.POSITION, index);
        return this;
    }

    /** true: a single tap on a picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.SINGLE_FLING, singleFling);
        return this;
    }

    /** Drag-to-close is not offered by this stand-in. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.TYPE, type.name());
        return this;
    }

    public void start() {
        pending = data;
        activity.startActivity(intent);
    }
}
