// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which is not served
// here. Objects are stored on the app's own (stand-in) backend over plain HTTP with OkHttp, in one
// request per upload (no parts, no request signing):
//
//   PUT <endpoint>/<bucket>/<objectKey>
//     endpoint   = the endpoint given to the OSSClient constructor ("http://" is put in front
//                  when it has no scheme; a trailing "/" is ignored)
//     objectKey  = may hold "/"; each segment is URL-encoded (e.g. 12/audio/1700000000000.aac)
//     Content-Type: the ObjectMetadata content type, else application/octet-stream
//     x-oss-access-key-id: access key id of the credential provider
//     x-oss-security-token: STS security token of the credential provider (left out when null)
//     body: the file's bytes (from the request's file path, or its content Uri)
//   answer 2xx = stored (body ignored); any other status = ServiceException(status, body text);
//   no answer / unreadable file = ClientException.
//
// Reading back: presignConstrainedObjectURL and presignPublicObjectURL both return
// <endpoint>/<bucket>/<objectKey> (same encoding), which the server answers with GET.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "oss-upload");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final HttpUrl endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final OkHttpClient http = new OkHttpClient();

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String url = endpoint.contains("://") ? endpoint : "http://" + endpoint;
        this.endpoint = HttpUrl.get(url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
        this.credentialProvider = credentialProvider;
    }

    private HttpUrl objectUrl(String bucketName, String objectKey) {
        return endpoint.newBuilder().addPathSegment(bucketName).addPathSegments(objectKey).build();
    }

    @Override
    public CompleteMultipartUploadResult multipartUpload(MultipartUploadRequest request) throws ClientException, ServiceException {
        String contentType = request.getMetadata() != null && request.getMetadata().getContentType() != null
                ? request.getMetadata().getContentType() : "application/octet-stream";
        MediaType mediaType = MediaType.get(contentType);
        RequestBody body;
        if (request.getUploadUri() != null) {
            body = RequestBody.create(mediaType, readAll(request.getUploadUri()));
        } else {
            File file = new File(request.getUploadFilePath());
            if (!file.isFile()) {
                throw new ClientException("file not found: " + request.getUploadFilePath());
            }
            body = RequestBody.create(mediaType, file);
        }
        HttpUrl url = objectUrl(request.getBucketName(), request.getObjectKey());
        Request.Builder http = new Request.Builder().url(url).put(body);
        if (credentialProvider != null) {
            if (credentialProvider.getAccessKeyId() != null) {
                http.header("x-oss-access-key-id", credentialProvider.getAccessKeyId());
            }
            if (credentialProvider.getSecurityToken() != null) {
                http.header("x-oss-security-token", credentialProvider.getSecurityToken());
            }
        }
        try (Response response = this.http.newCall(http.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new ServiceException(response.code(), response.body() == null ? "" : response.body().string());
            }
            return new CompleteMultipartUploadResult(response.code(), url.toString());
        } catch (IOException e) {
            throw new ClientException("upload to " + url + " failed", e);
        }
    }

    private byte[] readAll(Uri uri) throws ClientException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new ClientException("cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new ClientException("cannot read " + uri, e);
        }
    }

    /** Runs the upload on a worker thread and reports to the callback there. */
    @Override
    public OSSAsyncTask<CompleteMultipartUploadResult> asyncMultipartUpload(MultipartUploadRequest request,
            OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(() -> {
            try {
                CompleteMultipartUploadResult result = multipartUpload(request);
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
                return result;
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                throw e;
            } catch (ServiceException e) {
                if (callback != null) {
                    callback.onFailure(request, null, e);
                }
                throw e;
            }
        }));
    }

    @Override
    public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException {
        return presignPublicObjectURL(bucketName, objectKey);
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return objectUrl(bucketName, objectKey).toString();
    }
}
