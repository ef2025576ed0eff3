// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked media file. Paths that were not
// made (no crop, no compression) are "" rather than null.
package com.luck.picture.lib.entity;

import java.io.File;

public class LocalMedia {
    private final String path, fileName, mimeType;
    private final long size, duration;
    private final int width, height;
    private String compressPath = "", cutPath = "";

    public LocalMedia(File file, String mimeType, long duration, int width, int height) {
        this.path = file.getAbsolutePath();
        this.fileName = file.getName();
        this.mimeType = mimeType;
        this.size = file.length();
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Bytes. */
    public long getSize() {
        return size;
    }

    /** Milliseconds; 0 for images and for videos whose length could not be read. */
    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setCompressPath(String path) {
        compressPath = path == null ? "" : path;
    }

    public void setCutPath(String path) {
        cutPath = path == null ? "" : path;
    }
}
