// Stand-in for PictureSelector 2.x (com.luck.picture.lib). There is no gallery or camera here: the
// "gallery" is one folder, named by the Java system property
//     pictureselector.dir   (default: <app files dir>/gallery)
// openGallery(...).forResult(l) hands back the newest files of that folder whose kind fits (images by
// extension .jpg .jpeg .png .gif .webp .bmp .heic, videos .mp4 .m4v .3gp .mov .mkv .webm), the earlier
// selectionData first, up to the limits (SINGLE: 1; images maxSelectNum, default 9; videos
// maxVideoSelectNum, for ofAll default 1, 0 = none; videos longer than videoMaxSecond are skipped);
// openCamera(...) hands back the newest fitting file as the "capture". Crop (isEnableCrop, centred to
// withAspectRatio, named renameCropFileName) and compression (isCompress, JPEG at compressQuality) are
// done for real into the cache dir and fill getCutPath / getCompressPath. The result is posted to the
// main thread: onResult with the list, or onCancel when nothing fits.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode, true);
    }
}
