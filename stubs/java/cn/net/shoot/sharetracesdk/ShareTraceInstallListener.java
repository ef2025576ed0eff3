// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk), which is not served here.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String msg);
}
