// Stand-in for RongCloud IMLib (io.rong.message.ImageMessage): an image; the file is uploaded to
// the relay server on send. JSON {"imageUri", "extra"}.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        setMediaUrl(uri(json.optString("imageUri")));
        if (json.has("extra")) setExtra(json.optString("extra"));
    }

    private ImageMessage(Uri thumUri, Uri localUri, boolean full) {
        this.thumUri = thumUri;
        this.full = full;
        setLocalPath(localUri);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return new ImageMessage(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        return new ImageMessage(thumUri, localUri, isFull);
    }

    /**
     * No thumbnail is encoded or decoded, so a received image's thumb is getLocalUri(), which is
     * null. RongCloud's ImageMessage sends the thumbnail as Base64 under "content".
     */
    public Uri getThumUri() { return thumUri != null ? thumUri : getLocalUri(); }
    public Uri getLocalUri() { return getLocalPath(); }
    public Uri getRemoteUri() { return getMediaUrl(); }
    public void setRemoteUri(Uri uri) { setMediaUrl(uri); }
    public boolean isFull() { return full; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("imageUri", getMediaUrl() != null ? getMediaUrl().toString() : String.valueOf(getLocalPath()));
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bytes(json);
    }
}
