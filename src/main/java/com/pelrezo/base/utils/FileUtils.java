package com.pelrezo.base.utils;

/**
 * File name helpers.
 */
public class FileUtils {

    /**
     * The extension of the last path segment with its leading dot, e.g. ".jpg" for
     * "/a/b.c/photo.jpg"; an empty string when the name has none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
