// Stand-in for RongCloud CallLib's call signalling: invite, ringing, accept and hang-up of a 1:1
// call, carried through the IM relay and never stored. JSON {"callId", "action", "mediaType", "reason"}.
package io.rong.calllib.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Real CallLib sends each step as its own message type (RC:VCInvite, RC:VCRinging, RC:VCAccept,
 * RC:VCHangup). This stub folds all four into one unstored message and tells them apart by its
 * action field.
 */
@MessageTag(value = "RC:VCSignal", flag = MessageTag.NONE)
public class CallSignalMessage extends MessageContent {
    public static final String INVITE = "invite";
    public static final String RINGING = "ringing";
    public static final String ACCEPT = "accept";
    public static final String HANGUP = "hangup";

    private final String callId;
    private final String action;
    private final int mediaType;
    private final int reason;

    public CallSignalMessage(String callId, String action, int mediaType, int reason) {
        this.callId = callId;
        this.action = action;
        this.mediaType = mediaType;
        this.reason = reason;
    }

    public CallSignalMessage(byte[] data) {
        JSONObject json = parse(data);
        callId = json.optString("callId");
        action = json.optString("action");
        mediaType = json.optInt("mediaType", 1);
        reason = json.optInt("reason");
    }

    public String getCallId() { return callId; }
    public String getAction() { return action; }
    public int getMediaType() { return mediaType; }
    public int getReason() { return reason; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("callId", callId).put("action", action).put("mediaType", mediaType).put("reason", reason);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bytes(json);
    }
}
