// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served here: the client API (see OSSClient).
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

public interface OSS {
    CompleteMultipartUploadResult multipartUpload(MultipartUploadRequest request) throws ClientException, ServiceException;

    OSSAsyncTask<CompleteMultipartUploadResult> asyncMultipartUpload(MultipartUploadRequest request,
            OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback);

    String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException;

    String presignPublicObjectURL(String bucketName, String objectKey);
}
