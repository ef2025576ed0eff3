// Stand-in for the FaceUnity demo UI module's ToastHelper (com.faceunity.ui), which is not served
// here: shows a plain system Toast, one at a time.
package com.faceunity.ui.dialog;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    private static Toast toast;

    private ToastHelper() {
    }

    public static void showNormalToast(Context context, String text) {
        show(Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT));
    }

    public static void showWhiteTextToast(Context context, int resId) {
        show(Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT));
    }

    public static void dismissToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void show(Toast next) {
        dismissToast();
        toast = next;
        toast.show();
    }
}
