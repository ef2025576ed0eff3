// Stand-in for RongCloud CallLib (io.rong.calllib.RongCallSession): one 1:1 call: who called whom,
// with what media, and when it started, connected and ended.
package io.rong.calllib;

import io.rong.imlib.model.Conversation;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final String callerUserId;
    private final String selfUserId;
    private RongCallCommon.CallMediaType mediaType;
    private final long startTime = System.currentTimeMillis();
    private long activeTime;
    private long endTime;
    private String extra;

    RongCallSession(String callId, String targetId, String callerUserId, String selfUserId, RongCallCommon.CallMediaType mediaType) {
        this.callId = callId;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.selfUserId = selfUserId;
        this.mediaType = mediaType;
    }

    public String getCallId() { return callId; }
    /**
     * This stub always returns PRIVATE, unlike CallLib, where the session keeps the conversation
     * type the call was started with, which may be a group.
     */
    public Conversation.ConversationType getConversationType() { return Conversation.ConversationType.PRIVATE; }
    public String getTargetId() { return targetId; }
    public String getCallerUserId() { return callerUserId; }
    public String getInviterUserId() { return callerUserId; }
    public String getSelfUserId() { return selfUserId; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public void setMediaType(RongCallCommon.CallMediaType mediaType) { this.mediaType = mediaType; }
    public long getStartTime() { return startTime; }
    public long getActiveTime() { return activeTime; }
    void setActiveTime(long activeTime) { this.activeTime = activeTime; }
    public long getEndTime() { return endTime; }
    void setEndTime(long endTime) { this.endTime = endTime; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public boolean isOutgoing() { return callerUserId.equals(selfUserId); }
}
