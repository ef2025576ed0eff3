// Stand-in for zhy okhttputils' Callback (com.zhy.http.okhttp.callback.Callback), not served here:
// parses the response off the main thread, then reports on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
