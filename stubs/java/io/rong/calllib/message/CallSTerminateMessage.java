// Stand-in for RongCloud CallLib (io.rong.calllib.message.CallSTerminateMessage): the summary a
// finished call leaves in the conversation: media, end reason, talk time and direction ("MO" for
// the caller, "MT" for the callee). JSON {"mediaType", "reason", "duration", "direction", "extra"}.
package io.rong.calllib.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
    private RongCallCommon.CallDisconnectedReason reason = RongCallCommon.CallDisconnectedReason.HANGUP;
    private long duration;
    private String direction = "MO";

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        JSONObject json = parse(data);
        mediaType = RongCallCommon.CallMediaType.valueOf(json.optInt("mediaType", 1));
        reason = RongCallCommon.CallDisconnectedReason.valueOf(json.optInt("reason", 3));
        duration = json.optLong("duration");
        direction = json.optString("direction", "MO");
        if (json.has("extra")) setExtra(json.optString("extra"));
    }

    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public void setMediaType(RongCallCommon.CallMediaType mediaType) { this.mediaType = mediaType; }
    public RongCallCommon.CallDisconnectedReason getReason() { return reason; }
    public void setReason(RongCallCommon.CallDisconnectedReason reason) { this.reason = reason; }
    /** Talk time in milliseconds; 0 when the call never connected. */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("mediaType", mediaType.getValue()).put("reason", reason.getValue())
                    .put("duration", duration).put("direction", direction);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bytes(json);
    }
}
