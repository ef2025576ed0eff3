// Stand-in for RongCloud IMLib's connection to RongCloud's servers: the relay protocol of
// RongIMClient over HTTP with OkHttp 3, against RongIMClient.getServerUrl().
package io.rong.imlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each RelayTransport call as a JSON POST to its path under RongIMClient's server URL, with
 * a trailing slash cut off, using 10 s connect and 20 s read timeouts. A non-2xx status or a body
 * that is not JSON becomes an IOException, which carries the server's "error" field on a bad
 * status. Upload alone posts raw bytes, with the token and name in the query, and returns the
 * "url" field.
 */
public class HttpRelayTransport implements RelayTransport {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();

    private static String base() throws IOException {
        String url = RongIMClient.getServerUrl();
        if (url == null || url.isEmpty()) throw new IOException("IM server URL not set (RongIMClient.setServerUrl)");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private JSONObject call(Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + json.optString("error"));
            }
            return json;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject post(String path, JSONObject body) throws IOException {
        return call(new Request.Builder().url(base() + path)
                .post(RequestBody.create(JSON, body.toString())).build());
    }

    private static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    @Override
    public String connect(String token) throws IOException {
        String userId = post("/im/connect", obj("token", token)).optString("userId");
        if (userId.isEmpty()) throw new IOException("no userId");
        return userId;
    }

    @Override
    public JSONObject send(String token, String targetId, int conversationType, String objectName, String content) throws IOException {
        return post("/im/send", obj("token", token, "targetId", targetId, "conversationType", conversationType,
                "objectName", objectName, "content", content));
    }

    @Override
    public List<JSONObject> poll(String token, long since) throws IOException {
        JSONArray array = post("/im/poll", obj("token", token, "since", since)).optJSONArray("messages");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optJSONObject(i));
        return list;
    }

    @Override
    public void read(String token, String targetId, int conversationType) throws IOException {
        post("/im/read", obj("token", token, "targetId", targetId, "conversationType", conversationType));
    }

    @Override
    public String upload(String token, String fileName, byte[] data) throws IOException {
        HttpUrl url = HttpUrl.get(base() + "/im/upload").newBuilder()
                .addQueryParameter("token", token).addQueryParameter("name", fileName).build();
        return call(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), data)).build()).optString("url");
    }
}
