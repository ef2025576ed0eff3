// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served here: the server answered with an error status.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final int statusCode;
    private final String rawMessage;

    public ServiceException(int statusCode, String rawMessage) {
        super("HTTP " + statusCode + ": " + rawMessage);
        this.statusCode = statusCode;
        this.rawMessage = rawMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRawMessage() {
        return rawMessage;
    }
}
