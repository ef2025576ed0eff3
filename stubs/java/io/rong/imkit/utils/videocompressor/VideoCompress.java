// Stand-in for RongCloud IMKit (io.rong.imkit.utils.videocompressor.VideoCompress): re-encoding needs
// a device codec, so the stand-in writes the video unchanged to the destination on a background
// thread and reports start, progress and the result on the main thread.
package io.rong.imkit.utils.videocompressor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideo(Context context, String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            try {
                if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
                long total = Math.max(1, src.length());
                long done = 0;
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        float percent = done * 100f / total;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
                main.post(listener::onSuccess);
            } catch (Exception e) {
                main.post(listener::onFail);
            }
        }, "VideoCompress").start();
    }
}
