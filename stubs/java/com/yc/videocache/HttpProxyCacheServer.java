// Stand-in for YCVideoPlayer's cache (com.yc.videocache): no cache here, the player streams the url itself.
package com.yc.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {}

    public String getProxyUrl(String url) {
        return url;
    }

    public void shutdown() {}
}
