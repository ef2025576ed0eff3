// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served here: an upload of a local file (path or content Uri) to bucket/objectKey.
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

/**
 * Fields are final and set only through the constructors, whereas the SDK request also has setters
 * such as setMetadata and setPartSize; there is no part size, since this stub uploads in one
 * request.
 */
public class MultipartUploadRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private final Uri uploadUri;
    private final ObjectMetadata metadata;

    public MultipartUploadRequest(String bucketName, String objectKey, String uploadFilePath) {
        this(bucketName, objectKey, uploadFilePath, (ObjectMetadata) null);
    }

    public MultipartUploadRequest(String bucketName, String objectKey, Uri uploadUri) {
        this(bucketName, objectKey, uploadUri, null);
    }

    public MultipartUploadRequest(String bucketName, String objectKey, String uploadFilePath, ObjectMetadata metadata) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
        this.uploadUri = null;
        this.metadata = metadata;
    }

    public MultipartUploadRequest(String bucketName, String objectKey, Uri uploadUri, ObjectMetadata metadata) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = null;
        this.uploadUri = uploadUri;
        this.metadata = metadata;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public Uri getUploadUri() {
        return uploadUri;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }
}
