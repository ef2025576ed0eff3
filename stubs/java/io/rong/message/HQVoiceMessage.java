// Stand-in for RongCloud IMLib (io.rong.message.HQVoiceMessage): a recorded voice clip; the file
// is uploaded to the relay server on send. JSON {"remoteUrl", "duration", "extra"}.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

/**
 * obtain keeps a local path and duration, while the byte constructor keeps a remote URL. Until a
 * media URL is set, encode sends the local path as remoteUrl, or "null" when neither is set.
 */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public HQVoiceMessage(byte[] data) {
        JSONObject json = parse(data);
        setMediaUrl(uri(json.optString("remoteUrl")));
        duration = json.optInt("duration");
        if (json.has("extra")) setExtra(json.optString("extra"));
    }

    private HQVoiceMessage(Uri localUri, int duration) {
        setLocalPath(localUri);
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        return new HQVoiceMessage(localUri, duration);
    }

    /** Seconds. */
    public int getDuration() { return duration; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("remoteUrl", getMediaUrl() != null ? getMediaUrl().toString() : String.valueOf(getLocalPath()));
            json.put("duration", duration);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bytes(json);
    }
}
