// Stand-in for zhy okhttputils (com.zhy.http.okhttp), which no registry here serves: the form-post
// call the app makes, sent through OkHttp 3; results reach the callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostFormBuilder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestCall build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            Request.Builder request = new Request.Builder().url(url).post(form.build());
            for (Map.Entry<String, String> e : headers.entrySet()) {
                request.addHeader(e.getKey(), e.getValue());
            }
            return new RequestCall(request.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Sends the request; a reply outside 2xx or a parse failure goes to onError.
         */
        @SuppressWarnings("unchecked")
        public void execute(final Callback callback) {
            // The id is always 0 here, since this stub has no id(int) on its builder as the
            // library does.
            final int id = 0;
            // Unlike the library, no onBefore or onAfter call wraps the request, and nothing here
            // can cancel it by tag.
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response code: " + response.code());
                        }
                        final Object result = callback.parseNetworkResponse(response, id);
                        MAIN.post(() -> callback.onResponse(result, id));
                    } catch (Exception e) {
                        MAIN.post(() -> callback.onError(call, e, id));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
