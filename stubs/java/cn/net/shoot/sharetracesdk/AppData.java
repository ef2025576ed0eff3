// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk), which is not served here: install parameters.
package cn.net.shoot.sharetracesdk;

public class AppData {
    /** "key=value" pairs joined by "&", as the share link carried them. */
    public String paramsData;

    @Override
    public String toString() {
        return "AppData{paramsData=" + paramsData + "}";
    }
}
