// Stand-in for the app's web backend: object storage for the Aliyun OSS stand-in (request format
// at the top of stubs/java/com/alibaba/sdk/android/oss/OSSClient.java). Bucket Store.BUCKET.
//   PUT /rban/<objectKey>  body = bytes; needs x-oss-access-key-id = Store.OSS_KEY_ID and an
//                          x-oss-security-token handed out by getOssInfo (else 403)
//   GET /rban/<objectKey>  the bytes (public read, as the presigned URLs are plain addresses)
// getOssInfo (an API call) gives the session's credentials; region = the server's base URL,
// which the app uses as the OSS endpoint.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class Oss {
    private Oss() {}

    static void register() {
        Api.on("getOssInfo", req -> {
            Account a = req.account();
            String sts = "sts" + req.store.token();
            req.store.stsTokens.put(sts, a.id);
            return Json.obj("region", req.store.baseUrl, "accessKeyId", Store.OSS_KEY_ID,
                    "accessKeySecret", req.store.ossSecret, "bucket", Store.BUCKET, "securityToken", sts);
        });
    }

    static void handle(Store s, HttpExchange ex, String key, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            String owner;
            synchronized (s) {
                owner = Store.OSS_KEY_ID.equals(ex.getRequestHeaders().getFirst("x-oss-access-key-id"))
                        ? s.stsTokens.get(ex.getRequestHeaders().getFirst("x-oss-security-token")) : null;
                if (owner != null && !key.isEmpty()) {
                    Store.Blob b = new Store.Blob();
                    b.bytes = body;
                    b.type = ex.getRequestHeaders().getFirst("Content-Type");
                    b.owner = owner;
                    s.objects.put(key, b);
                }
            }
            if (owner == null) text(ex, 403, "InvalidAccessKeyId or SecurityToken");
            else if (key.isEmpty()) text(ex, 400, "InvalidObjectName");
            else Server.send(ex, 200, "text/plain", new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Store.Blob b;
            synchronized (s) {
                b = s.objects.get(key);
            }
            if (b == null) text(ex, 404, "NoSuchKey");
            else if (method.equals("HEAD")) Server.send(ex, 200, b.type == null ? "application/octet-stream" : b.type, new byte[0]);
            else Server.send(ex, 200, b.type == null ? "application/octet-stream" : b.type, b.bytes);
        } else {
            text(ex, 405, "MethodNotAllowed");
        }
    }

    private static void text(HttpExchange ex, int status, String text) throws IOException {
        Server.send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The key names a stored object (for the calls that take an uploaded key). */
    static String stored(Store s, String key, String field) {
        if (key == null || key.trim().isEmpty()) throw ApiError.empty(field);
        if (!s.objects.containsKey(key)) throw ApiError.notFound("文件" + key);
        return key;
    }
}
