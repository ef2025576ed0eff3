// Stand-in for the VasDolly channel helper (com.tencent.vasdolly:helper), which is not served here.
// A real build reads the channel written into the APK signing block; an app run here has no such
// APK, so the channel comes from the system property "stubs.channel" (unset: no channel, null).
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty("stubs.channel");
        return channel == null || channel.isEmpty() ? null : channel;
    }
}
