package stubs;

import static org.junit.Assert.*;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.callback.OperateCallback;
import com.sun.net.httpserver.HttpServer;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/** The service stand-ins of stubs/java: what each answers, and the HTTP request of an OSS upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceStandInsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ossUploadPutsTheFileToEndpointBucketKeyAndReportsServerErrors() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + exchange.getRequestHeaders().getFirst("x-oss-access-key-id") + " "
                    + exchange.getRequestHeaders().getFirst("x-oss-security-token") + " " + body.toString("UTF-8"));
            int status = exchange.getRequestURI().getRawPath().contains("denied") ? 403 : 200;
            byte[] answer = (status == 200 ? "" : "AccessDenied").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            File file = File.createTempFile("voice", ".aac");
            Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
            OSSClient oss = new OSSClient(context, "127.0.0.1:" + server.getAddress().getPort(),
                    new OSSStsTokenCredentialProvider("ak", "sk", "tok"));
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/aac");
            MultipartUploadRequest request = new MultipartUploadRequest("media", "12/audio/1 a.aac", file.getPath(), metadata);
            List<Object> outcome = new ArrayList<>();
            OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback = new OSSCompletedCallback<>() {
                @Override
                public void onSuccess(MultipartUploadRequest r, CompleteMultipartUploadResult result) {
                    outcome.add(result.getLocation());
                }

                @Override
                public void onFailure(MultipartUploadRequest r, ClientException client, ServiceException service) {
                    outcome.add(service != null ? service.getStatusCode() : client);
                }
            };
            oss.asyncMultipartUpload(request, callback).waitUntilFinished();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/media/12/audio/1%20a.aac";
            assertEquals(List.of("PUT /media/12/audio/1%20a.aac audio/aac ak tok abc"), seen);
            assertEquals(List.of(url), outcome);
            assertEquals(url, oss.presignConstrainedObjectURL("media", "12/audio/1 a.aac", 1800));

            oss.asyncMultipartUpload(new MultipartUploadRequest("media", "denied.jpg", file.getPath()), callback).waitUntilFinished();
            assertEquals(403, outcome.get(1));
            assertTrue(seen.get(1).startsWith("PUT /media/denied.jpg application/octet-stream ak tok"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void litePalInitializeOpensTheDatabase() {
        LitePal.initialize(context);
        assertTrue(LitePal.getDatabase().isOpen());
        assertTrue(context.getDatabasePath("litepal.db").exists());
    }

    @Test
    public void oneKeyLoginIsNotAvailable() throws Exception {
        List<Integer> codes = new ArrayList<>();
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        manager.init(context, "app", (code, result) -> codes.add(code));
        manager.getPhoneInfo((code, result) -> codes.add(code));
        List<String> opened = new ArrayList<>();
        manager.openLoginAuth(true, (code, result) -> opened.add(code + " " + result), (code, result) -> fail("no login"));
        assertEquals(List.of(OneKeyLoginManager.NOT_AVAILABLE, OneKeyLoginManager.NOT_AVAILABLE), codes);
        assertEquals(1, opened.size());
        assertFalse(opened.get(0).startsWith("1000"));
        assertFalse(new JSONObject(opened.get(0).substring(5)).optString("innerDesc").isEmpty());
    }

    @Test
    public void pushRegistrationAndFaceUnityLicenceAreRefused() {
        List<String> results = new ArrayList<>();
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                results.add("token");
            }

            @Override
            public void onFailure(String code, String message) {
                results.add("push failed");
            }
        });
        FURenderManager.registerFURender(context, new byte[0], new OperateCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                results.add("licensed");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                results.add("licence refused");
            }
        });
        assertEquals(List.of("push failed", "licence refused"), results);
    }
}
