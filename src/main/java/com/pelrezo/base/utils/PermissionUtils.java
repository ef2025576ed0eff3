package com.pelrezo.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPStaticUtils;
import com.pelrezo.base.rest.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests. A permission that was never requested counts as
 * turned down (it may still be asked for); one refused without a rationale counts as "don't ask".
 */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String[] denied(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Asks for the permissions of the list that are not granted yet; needs an Activity context.
     */
    public static void requestMorePermissions(Context context, String[] permissions, int requestCode) {
        String[] denied = denied(context, permissions);
        if (denied.length == 0 || !(context instanceof Activity)) {
            return;
        }
        for (String permission : denied) {
            SPStaticUtils.put("permission_requested_" + permission, true);
        }
        ActivityCompat.requestPermissions((Activity) context, denied, requestCode);
    }

    /**
     * Reports whether all permissions are granted, or else how the missing ones were refused.
     */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        String[] denied = denied(context, permissions);
        if (denied.length == 0) {
            callBack.onHasPermission();
            return;
        }
        for (String permission : denied) {
            boolean rationale = context instanceof Activity
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            if (rationale || !SPStaticUtils.getBoolean("permission_requested_" + permission, false)) {
                callBack.onUserHasAlreadyTurnedDown(denied);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
    }

    /**
     * Tells the callback whether every permission of the list is granted.
     */
    public static void checkMorePermissions(Context context, String[] permissions, Callback<Boolean> callback) {
        callback.onCallback(denied(context, permissions).length == 0);
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
