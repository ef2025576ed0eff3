// Stand-in for Umeng analytics (com.umeng.umsdk:common/asms), which is not served here. Events are
// only written to the log (when UMConfigure logging is on); nothing is recorded remotely.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        UMConfigure.log("event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        UMConfigure.log("event " + eventId + " " + attributes);
    }
}
