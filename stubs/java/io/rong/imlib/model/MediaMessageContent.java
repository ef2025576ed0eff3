// Stand-in for RongCloud IMLib (io.rong.imlib.model.MediaMessageContent): a body with a file: the
// local path it was sent from and the URL the relay server stored it at.
package io.rong.imlib.model;

import android.net.Uri;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    public Uri getLocalPath() { return localPath; }
    public void setLocalPath(Uri localPath) { this.localPath = localPath; }
    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    protected static Uri uri(String s) { return s == null || s.isEmpty() ? null : Uri.parse(s); }
}
