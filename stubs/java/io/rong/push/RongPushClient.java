// Stand-in for RongCloud Push (io.rong.push.RongPushClient): no vendor push channel here; it keeps
// the config it is given.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) { pushConfig = config; }

    public static PushConfig getPushConfig() { return pushConfig; }
}
