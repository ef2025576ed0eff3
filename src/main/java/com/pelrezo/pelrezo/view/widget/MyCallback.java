/*
 * A network callback for the okhttp utils library that turns failures into short toasts and passes
 * successful response text to paseData. parseNetworkResponse reads the body as a String, and
 * onResponse receives it as its Object. paseData is empty here, so a response has no effect unless
 * a subclass overrides it.
 */
package com.pelrezo.pelrezo.view.widget;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;

import okhttp3.Call;
import okhttp3.Response;

import com.zhy.http.okhttp.callback.Callback;

public class MyCallback extends Callback {
    private Activity activity;

    public MyCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // The error text is inspected only when connected. Text containing 401 shows the
        // login-timeout toast, otherwise text containing 500 shows the retry toast, and any other
        // error is only logged.
        if (NetworkUtils.isConnected()) {
            String err = e.toString();
            Log.d("MyCallbackES", err);
            Log.d("MyCallbackES", "e:" + e);
            if (err.contains("401")) {
                Toast.makeText(activity, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
            } else if (err.contains("500")) {
                Toast.makeText(activity, "信息获取错误，请尝试重新登录", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查当前网络状态", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Object o, int i) {
        String body = o.toString();
        // Exceptions from paseData are caught and logged here rather than rethrown.
        try {
            paseData(body);
        } catch (Exception e) {
            Log.e("MyCallbackES", "paseData error", e);
        }
    }

    public void paseData(String body) {

    }

    @Override
    public String parseNetworkResponse(Response response, int i) throws Exception {
        return response.body().string();
    }
}
