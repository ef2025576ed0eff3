// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served here: metadata of an uploaded object.
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    private String contentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
