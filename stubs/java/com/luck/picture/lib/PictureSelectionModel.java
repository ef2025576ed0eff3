// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the options of one selection and the picking
// itself (see PictureSelector.java for where the files come from). Options that only shape the
// selector's own screens (engine, styles, preview, camera and crop-frame controls) have no effect here.
package com.luck.picture.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {
    private static final int ALL = 0, IMAGE = 1, VIDEO = 2;
    private final Context context;
    private final int chooseMode;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE, maxSelectNum = 9, maxVideoSelectNum = -1;
    private int compressQuality = 80, videoMaxSecond, aspectX, aspectY;
    private boolean compress, crop, multipleSkipCrop;
    private String cropFileName;
    private List<LocalMedia> selectionData = new ArrayList<>();

    PictureSelectionModel(Context context, int chooseMode, boolean camera) {
        this.context = context;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel maxVideoSelectNum(int n) { maxVideoSelectNum = n; return this; }
    public PictureSelectionModel isCompress(boolean on) { compress = on; return this; }
    public PictureSelectionModel compressQuality(int quality) { compressQuality = quality; return this; }
    public PictureSelectionModel isEnableCrop(boolean on) { crop = on; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { aspectX = x; aspectY = y; return this; }
    public PictureSelectionModel renameCropFileName(String name) { cropFileName = name; return this; }
    public PictureSelectionModel isMultipleSkipCrop(boolean on) { multipleSkipCrop = on; return this; }
    public PictureSelectionModel videoMaxSecond(int seconds) { videoMaxSecond = seconds; return this; }

    public PictureSelectionModel selectionData(List<LocalMedia> data) {
        selectionData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel isWeChatStyle(boolean on) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean on) { return this; }
    public PictureSelectionModel isPreviewImage(boolean on) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean on) { return this; }
    public PictureSelectionModel freeStyleCropMode(int mode) { return this; }
    public PictureSelectionModel showCropFrame(boolean on) { return this; }
    public PictureSelectionModel rotateEnabled(boolean on) { return this; }
    public PictureSelectionModel isAutoRotating(boolean on) { return this; }
    public PictureSelectionModel isCameraAroundState(boolean on) { return this; }
    public PictureSelectionModel isCameraRotateImage(boolean on) { return this; }
    public PictureSelectionModel isUseCustomCamera(boolean on) { return this; }
    public PictureSelectionModel setButtonFeatures(int features) { return this; }
    public PictureSelectionModel recordVideoSecond(int seconds) { return this; }
    public PictureSelectionModel recordVideoMinSecond(int seconds) { return this; }
    public PictureSelectionModel videoQuality(int quality) { return this; }

    /**
     * Picks at once, on the calling thread, from files on disk and posts the result to the main
     * looper, where the library instead opens its picker screen and reports the user's choice; an
     * empty pick is reported as onCancel, as the library does when the user backs out.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<LocalMedia> result = pick();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.isEmpty()) listener.onCancel();
            else listener.onResult(result);
        });
    }

    private List<LocalMedia> pick() {
        String dir = System.getProperty("pictureselector.dir");
        File[] files = (dir != null ? new File(dir) : new File(context.getFilesDir(), "gallery")).listFiles();
        if (files == null) files = new File[0];
        Arrays.sort(files, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : a.getName().compareTo(b.getName()));
        // The camera path gives at most one file, the newest usable one in the folder, where the
        // library opens the camera for a new photo or video.
        int total = camera || selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        int videos = chooseMode == VIDEO ? (maxVideoSelectNum > 0 ? maxVideoSelectNum : maxSelectNum)
                : chooseMode == ALL ? (maxVideoSelectNum >= 0 ? maxVideoSelectNum : 1) : 0;
        List<LocalMedia> out = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        int imageCount = 0, videoCount = 0;
        List<File> candidates = new ArrayList<>();
        // Items passed to selectionData come back first in the result, ahead of the folder's
        // files, where the library only shows them as already checked; the camera path leaves them
        // out.
        if (!camera) for (LocalMedia m : selectionData) candidates.add(new File(m.getRealPath()));
        candidates.addAll(Arrays.asList(files));
        for (File f : candidates) {
            String mime = mime(f.getName());
            if (out.size() >= total || mime == null || !f.isFile() || paths.contains(f.getAbsolutePath())) continue;
            boolean video = mime.startsWith("video/");
            if (video ? videoCount >= videos : (chooseMode == VIDEO || imageCount >= maxSelectNum)) continue;
            LocalMedia m = video ? video(f, mime) : image(f, mime);
            if (video && !camera && videoMaxSecond > 0 && m.getDuration() > videoMaxSecond * 1000L) continue;
            if (video) videoCount++;
            else imageCount++;
            paths.add(f.getAbsolutePath());
            out.add(m);
        }
        return out;
    }

    private LocalMedia image(File f, String mime) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        LocalMedia m = new LocalMedia(f, mime, 0, o.outWidth, o.outHeight);
        String source = f.getPath();
        // Cropping here is a fixed centre cut to the aspect ratio, or a plain JPEG copy when no
        // ratio is set, with no crop screen, unlike the library, which lets the user frame the
        // crop.
        if (crop && (selectionMode == PictureConfig.SINGLE || !multipleSkipCrop)) {
            Bitmap b = BitmapFactory.decodeFile(source);
            if (b != null && aspectX > 0 && aspectY > 0) {
                int w = Math.min(b.getWidth(), b.getHeight() * aspectX / aspectY), h = Math.min(b.getHeight(), w * aspectY / aspectX);
                b = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, Math.max(w, 1), Math.max(h, 1));
            }
            m.setCutPath(write(b, "picture_crop", cropFileName != null ? cropFileName : "crop_" + base(f) + ".jpg", 100));
            if (!m.getCutPath().isEmpty()) source = m.getCutPath();
        }
        // Compression here only re-encodes the cropped or original picture as JPEG at
        // compressQuality, while the library runs its own compressor.
        if (compress) m.setCompressPath(write(BitmapFactory.decodeFile(source), "picture_compress", base(f) + ".jpg", compressQuality));
        return m;
    }

    private String write(Bitmap bitmap, String folder, String name, int quality) {
        if (bitmap == null) return "";
        File out = new File(new File(context.getCacheDir(), folder), name);
        out.getParentFile().mkdirs();
        try (FileOutputStream s = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, s) ? out.getAbsolutePath() : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static LocalMedia video(File f, String mime) {
        long duration = 0;
        int w = 0, h = 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(f.getPath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String vw = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String vh = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (d != null) duration = Long.parseLong(d);
            if (vw != null && vh != null) { w = Integer.parseInt(vw); h = Integer.parseInt(vh); }
        } catch (Exception ignored) {
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
        return new LocalMedia(f, mime, duration > 0 ? duration : mp4Duration(f), w, h);
    }

    /** Length in ms from the movie header ("mvhd") of an MP4 / 3GP / MOV file; 0 when not found. */
    private static long mp4Duration(File f) {
        if (f.length() > (64 << 20)) return 0;
        try {
            byte[] b = Files.readAllBytes(f.toPath());
            for (int i = 4; i + 40 < b.length; i++) {
                if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
                ByteBuffer bb = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
                int version = bb.getInt() >>> 24;
                long scale, duration;
                if (version == 1) {
                    bb.getLong();
                    bb.getLong();
                    scale = bb.getInt() & 0xffffffffL;
                    duration = bb.getLong();
                } else {
                    bb.getInt();
                    bb.getInt();
                    scale = bb.getInt() & 0xffffffffL;
                    duration = bb.getInt() & 0xffffffffL;
                }
                return scale > 0 ? duration * 1000 / scale : 0;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    private static String base(File f) {
        String n = f.getName();
        return n.lastIndexOf('.') > 0 ? n.substring(0, n.lastIndexOf('.')) : n;
    }

    private static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "webp": case "bmp": case "heic": return "image/" + ext;
            case "mp4": case "m4v": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mov": return "video/quicktime";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            default: return null;
        }
    }
}
