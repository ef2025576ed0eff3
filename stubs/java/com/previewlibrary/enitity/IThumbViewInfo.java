// Stand-in for ZoomPreviewPicture (com.previewlibrary): one picture (or video) handed to GPreviewBuilder.setData;
// parcelable, as it travels in the preview activity's intent.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    /** The picture shown. */
    String getUrl();

    /** Where the thumbnail sits on screen; may be null (no zoom-from-thumbnail here). */
    Rect getBounds();

    /** A video url, or null for a picture. */
    String getVideoUrl();
}
