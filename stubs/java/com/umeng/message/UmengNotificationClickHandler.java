// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here: default handling of a
// tapped notification (open the message's "activity", or start the app).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void openActivity(Context context, UMessage msg) {
        String activity = msg.getRaw().optString("activity");
        if (activity.isEmpty()) {
            launchApp(context, msg);
            return;
        }
        context.startActivity(new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void dismissNotification(Context context, UMessage msg) {
    }
}
