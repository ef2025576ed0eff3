// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served here: result of a finished upload.
package com.alibaba.sdk.android.oss.model;

public class CompleteMultipartUploadResult {
    private final int statusCode;
    private final String location;

    public CompleteMultipartUploadResult(int statusCode, String location) {
        this.statusCode = statusCode;
        this.location = location;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** URL of the stored object. */
    public String getLocation() {
        return location;
    }
}
