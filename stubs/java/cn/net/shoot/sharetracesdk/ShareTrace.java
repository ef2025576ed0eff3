// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk), which is not served here. The
// vendor matches an install to the share link it came from; with no vendor service there are no
// install parameters, so getInstallTrace always answers through onError.
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public final class ShareTrace {
    /** Code reported when the SDK was never initialised. */
    public static final int ERROR_NOT_INIT = -1;
    /** Code reported when no install parameters are available. */
    public static final int ERROR_NO_PARAMS = -2;

    private static Application application;

    private ShareTrace() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener == null) {
            return;
        }
        if (application == null) {
            listener.onError(ERROR_NOT_INIT, "ShareTrace is not initialised");
        } else {
            listener.onError(ERROR_NO_PARAMS, "install params not available");
        }
    }
}
