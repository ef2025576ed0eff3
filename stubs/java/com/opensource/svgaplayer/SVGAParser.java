// Stand-in for SVGAPlayer (com.opensource.svgaplayer): downloads an .svga file on a worker thread and
// reports on the main thread: onComplete with an (empty, frame-less) entity when the bytes are an SVGA
// file (a zip, or zlib data for the older format), onError when the download fails or they are not.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {}

    public void decodeFromURL(URL url, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            byte[] bytes = null;
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                bytes = out.toByteArray();
            } catch (Exception ignored) {
            }
            boolean svga = bytes != null && bytes.length > 2
                    && ((bytes[0] == 'P' && bytes[1] == 'K') || (bytes[0] == 0x78));
            main.post(() -> {
                if (svga) callback.onComplete(new SVGAVideoEntity());
                else callback.onError();
            });
        }, "svga-parser").start();
    }
}
