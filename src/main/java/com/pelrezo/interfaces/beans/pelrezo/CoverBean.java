package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One album photo or short video: url is the stored object key, signUrl its signed address and
 * localPath a file not yet uploaded (or the video address). status 2 is approved.
 */
public class CoverBean {
    public String albumId;
    public String url;
    public String signUrl;
    public String localPath;
    public int status;
    public boolean hasBeenLike;
    public boolean isVideo;

    public CoverBean() {
    }

    public CoverBean(String albumId, String url, String signUrl, String localPath, int status, boolean hasBeenLike, boolean isVideo) {
        this.albumId = albumId;
        this.url = url;
        this.signUrl = signUrl;
        this.localPath = localPath;
        this.status = status;
        this.hasBeenLike = hasBeenLike;
        this.isVideo = isVideo;
    }
}
