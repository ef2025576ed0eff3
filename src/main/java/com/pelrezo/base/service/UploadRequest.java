/*
 * Subclass of the OSS SDK's MultipartUploadRequest whose four constructors take a bucket name, an
 * object key and the file, given as a filesystem path or a Uri, optionally with ObjectMetadata.
 * Each passes these unchanged to the matching superclass constructor and adds no state or
 * behaviour.
 */
package com.pelrezo.base.service;

import android.net.Uri;

import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;

public class UploadRequest extends MultipartUploadRequest {

    public UploadRequest(String bucketName, String objectKey, String uploadFilePath) {
        super(bucketName, objectKey, uploadFilePath);
    }

    public UploadRequest(String bucketName, String objectKey, Uri uploadFileUri) {
        super(bucketName, objectKey, uploadFileUri);
    }

    public UploadRequest(String bucketName, String objectKey, String uploadFilePath, ObjectMetadata objectMetadata) {
        super(bucketName, objectKey, uploadFilePath, objectMetadata);
    }

    public UploadRequest(String bucketName, String objectKey, Uri uploadFileUri, ObjectMetadata metadata) {
        super(bucketName, objectKey, uploadFileUri, metadata);
    }
}
