/*
 * Uploads local image and video files to an object storage bucket and turns stored object keys
 * into time-limited signed addresses. The OSS client, bucket and region are shared state set by
 * initService. When no client exists yet, put fetches the storage info from the backend first and
 * then uploads. signImageUrl never fetches: before initialisation it returns keys unchanged. Both
 * upload outcomes are posted through mainHandler.
 */
package com.pelrezo.base.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.pelrezo.base.mvp.ComponentUtils;
import com.pelrezo.base.rest.CustomException;
import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.beans.oss.OssInfoData;
import com.pelrezo.interfaces.callback.ICallback;
import com.pelrezo.interfaces.service.IOssService;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Object storage: uploads files under an object key and signs keys into addresses the picture
 * loaders can open. Credentials are the session's STS credentials from the backend; the region
 * the backend names is the storage endpoint. An upload before initService fetches them first
 * with the caller's token. Results reach the callbacks on the main thread.
 */
public class OssServiceImpl implements IOssService {

    private static Logger logger = Logger.getLogger(OssServiceImpl.class);

    /** Signed addresses stay valid for half an hour. */
    private static final long SIGN_EXPIRE_SECONDS = 30 * 60;

    @Inject
    WebApi webApi;

    private final Context context;

    /**
     * Bound to the main looper, so posting the upload outcomes here makes them reach the caller on
     * the main thread, whatever thread the SDK completes on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until initService runs. put and signImageUrl both treat null as not yet initialised.
     */
    private OSS oss;

    private String bucket = "";

    /**
     * Stays empty until initService, so getRegion returns an empty string before then.
     */
    private String region = "";

    public OssServiceImpl(Context context) {
        // Only the application context is kept, so the client outlives no activity. Injection must
        // fill webApi here, because put calls it when no client exists yet.
        this.context = context.getApplicationContext();
        ComponentUtils.inject(this, context);
    }

    @Override
    public void initService(@NotNull OssInfoData ossInfoData) {
        // Each call replaces the region, bucket and client, so any later upload or signing uses
        // the newest credentials.
        region = ossInfoData.getRegion();
        bucket = ossInfoData.getBucket();
        oss = new OSSClient(context, region, new OSSStsTokenCredentialProvider(
                ossInfoData.getAccessKeyId(), ossInfoData.getAccessKeySecret(), ossInfoData.getSecurityToken()));
    }

    @NotNull
    @Override
    public String getRegion() {
        return region;
    }

    /**
     * Full addresses are returned as they are; an object key before initService comes back
     * unchanged.
     */
    @NotNull
    @Override
    public String signImageUrl(@NotNull String objectKey) {
        // An empty key, a key that is already a full http or https address, or a missing client
        // all skip signing.
        if (TextUtils.isEmpty(objectKey) || objectKey.startsWith("http://") || objectKey.startsWith("https://")
                || oss == null) {
            return objectKey;
        }
        try {
            // The expiry is in seconds, so 30 * 60 gives 1800, which is half an hour.
            return oss.presignConstrainedObjectURL(bucket, objectKey, SIGN_EXPIRE_SECONDS);
        } catch (ClientException e) {
            // If signing fails, the failure is logged and the raw key is returned, the same as in
            // the unsigned cases.
            logger.warn(e, e);
            return objectKey;
        }
    }

    @Override
    public void asyncPutImage(@NotNull String userId, @NotNull String token, @NotNull String objectKey,
            @NotNull String uploadFilePath, @NotNull ICallback<Boolean> callback) {
        // Images and videos take the same upload path. Only the token, key and file path are
        // passed on.
        put(token, objectKey, uploadFilePath, callback);
    }

    @Override
    public void asyncPutVideo(@NotNull String userId, @NotNull String token, @NotNull String objectKey,
            @NotNull String uploadFilePath, @NotNull ICallback<Boolean> callback) {
        put(token, objectKey, uploadFilePath, callback);
    }

    private void put(String token, final String objectKey, final String uploadFilePath,
            final ICallback<Boolean> callback) {
        // With a client already built, the upload starts at once and the backend is not asked
        // again.
        if (oss != null) {
            upload(objectKey, uploadFilePath, callback);
            return;
        }
        // The fetch runs on the io scheduler and its result is observed on the main thread, so
        // initService and the upload start from there. A non-Exception Throwable is wrapped so it
        // can go to onError.
        webApi.getOssInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both a failed response and a successful response with no data are reported
                    // as a CustomException carrying the server message, and no upload is made.
                    if (response.isSuccess() && response.getData() != null) {
                        initService(response.getData());
                        upload(objectKey, uploadFilePath, callback);
                    } else {
                        callback.onError(new CustomException(response.getMessage()));
                    }
                }, e -> callback.onError(e instanceof Exception ? (Exception) e : new Exception(e)));
    }

    private void upload(String objectKey, String uploadFilePath, final ICallback<Boolean> callback) {
        // The upload is multipart and asynchronous. The callback is invoked exactly once, either
        // with true on success or with an error.
        oss.asyncMultipartUpload(new UploadRequest(bucket, objectKey, uploadFilePath),
                new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                    @Override
                    public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                        mainHandler.post(() -> callback.onSuccess(true));
                    }

                    @Override
                    public void onFailure(MultipartUploadRequest request, ClientException clientException,
                            ServiceException serviceException) {
                        // If both exceptions are set, the client-side one is reported.
                        final Exception error = clientException != null ? clientException : serviceException;
                        logger.warn("upload of " + request.getObjectKey() + " failed", error);
                        mainHandler.post(() -> callback.onError(error));
                    }
                });
    }
}
