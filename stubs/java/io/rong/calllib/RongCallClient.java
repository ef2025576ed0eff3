// Stand-in for RongCloud CallLib (io.rong.calllib.RongCallClient): 1:1 calls without media. Call
// signals (CallSignalMessage "RC:VCSignal": invite, ringing, accept, hangup) go through the IM relay
// like other messages. A call connects only when the callee accepts; an unanswered call ends after
// 60 s (NO_RESPONSE); a second incoming call while busy is answered with BUSY_LINE. Each side puts a
// CallSTerminateMessage into the conversation when the call ends.
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.List;
import java.util.UUID;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.calllib.message.CallSignalMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongCallClient {
    private static final long RING_TIMEOUT = 60_000;
    private static final RongCallClient INSTANCE = new RongCallClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRongCallListener callListener;
    private IRongReceivedCallListener receivedCallListener;
    private RongCallSession session;
    private boolean connected;
    private final Runnable timeout = () -> end(RongCallCommon.CallDisconnectedReason.NO_RESPONSE, true);

    static {
        RongIMClient.registerMessageType(CallSignalMessage.class);
        RongIMClient.addOnReceiveMessageListener((message, left) -> {
            if (message.getContent() instanceof CallSignalMessage) {
                INSTANCE.onSignal(message.getSenderUserId(), message.getSentTime(), (CallSignalMessage) message.getContent());
                return true;
            }
            return false;
        });
    }

    public static RongCallClient getInstance() { return INSTANCE; }

    public void setVoIPCallListener(IRongCallListener listener) { callListener = listener; }

    public IRongCallListener getVoIPCallListener() { return callListener; }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) { INSTANCE.receivedCallListener = listener; }

    public RongCallSession getCallSession() { return session; }

    public boolean isConnected() { return connected; }

    /** Invites targetId; returns the call id, or null while another call is going on. */
    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds, List<String> observerUserIds,
                            RongCallCommon.CallMediaType mediaType, String extra) {
        if (session != null) return null;
        // This stub ignores the conversation type, userIds and observerUserIds and only ever
        // invites targetId in a private call. CallLib invites every listed user and supports group
        // calls.
        String me = RongIMClient.getInstance().getCurrentUserId();
        session = new RongCallSession(UUID.randomUUID().toString(), targetId, me == null ? "" : me, me == null ? "" : me, mediaType);
        session.setExtra(extra);
        connected = false;
        signal(CallSignalMessage.INVITE, 0);
        main.postDelayed(timeout, RING_TIMEOUT);
        if (callListener != null) callListener.onCallOutgoing(session, null);
        if (callListener != null) callListener.onRemoteUserInvited(targetId, mediaType);
        return session.getCallId();
    }

    public void acceptCall(String callId) {
        if (session == null || connected || !session.getCallId().equals(callId)) return;
        signal(CallSignalMessage.ACCEPT, 0);
        connect();
    }

    public void hangUpCall(String callId) {
        if (session != null && session.getCallId().equals(callId)) hangUpCall();
    }

    public void hangUpCall() {
        if (session == null) return;
        end(connected ? RongCallCommon.CallDisconnectedReason.HANGUP
                : session.isOutgoing() ? RongCallCommon.CallDisconnectedReason.CANCEL
                : RongCallCommon.CallDisconnectedReason.REJECT, true);
    }

    private void connect() {
        main.removeCallbacks(timeout);
        connected = true;
        session.setActiveTime(System.currentTimeMillis());
        if (callListener != null) {
            callListener.onCallConnected(session, null);
            callListener.onRemoteUserJoined(session.getTargetId(), session.getMediaType(), 1, (SurfaceView) null);
        }
    }

    private void signal(String action, int reason) {
        Message m = Message.obtain(session.getTargetId(), Conversation.ConversationType.PRIVATE,
                new CallSignalMessage(session.getCallId(), action, session.getMediaType().getValue(), reason));
        RongIMClient.getInstance().sendMessage(m, null, null, null);
    }

    /** Ends the call here (telling the other side when notify) and leaves its summary. */
    private void end(RongCallCommon.CallDisconnectedReason reason, boolean notify) {
        RongCallSession s = session;
        if (s == null) return;
        main.removeCallbacks(timeout);
        if (notify) signal(CallSignalMessage.HANGUP, reason.getValue());
        s.setEndTime(System.currentTimeMillis());
        CallSTerminateMessage summary = new CallSTerminateMessage();
        summary.setMediaType(s.getMediaType());
        summary.setReason(reason);
        summary.setDuration(connected ? s.getEndTime() - s.getActiveTime() : 0);
        summary.setDirection(s.isOutgoing() ? "MO" : "MT");
        if (s.isOutgoing()) {
            RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, s.getTargetId(),
                    Message.SentStatus.SENT, summary, s.getStartTime(), null);
        } else {
            RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, s.getTargetId(), s.getTargetId(),
                    new Message.ReceivedStatus(connected ? 1 : 0), summary, s.getStartTime(), null);
        }
        session = null;
        connected = false;
        if (callListener != null) callListener.onCallDisconnected(s, reason);
    }

    private void onSignal(String from, long sentTime, CallSignalMessage signal) {
        switch (signal.getAction()) {
            case CallSignalMessage.INVITE:
                if (System.currentTimeMillis() - sentTime > RING_TIMEOUT) return;
                if (session != null) {
                    RongIMClient.getInstance().sendMessage(Message.obtain(from, Conversation.ConversationType.PRIVATE,
                            new CallSignalMessage(signal.getCallId(), CallSignalMessage.HANGUP, signal.getMediaType(),
                                    RongCallCommon.CallDisconnectedReason.BUSY_LINE.getValue())), null, null, null);
                    return;
                }
                String me = RongIMClient.getInstance().getCurrentUserId();
                session = new RongCallSession(signal.getCallId(), from, from, me == null ? "" : me,
                        RongCallCommon.CallMediaType.valueOf(signal.getMediaType()));
                connected = false;
                signal(CallSignalMessage.RINGING, 0);
                main.postDelayed(timeout, RING_TIMEOUT);
                if (receivedCallListener != null) receivedCallListener.onReceivedCall(session);
                break;
            case CallSignalMessage.RINGING:
                if (isCurrent(signal) && callListener != null) callListener.onRemoteUserRinging(from);
                break;
            case CallSignalMessage.ACCEPT:
                if (isCurrent(signal) && !connected) connect();
                break;
            case CallSignalMessage.HANGUP:
                if (isCurrent(signal)) {
                    RongCallCommon.CallDisconnectedReason reason = RongCallCommon.CallDisconnectedReason.valueOf(signal.getReason()).remote();
                    if (callListener != null && connected) callListener.onRemoteUserLeft(from, reason);
                    end(reason, false);
                }
                break;
            default:
                break;
        }
    }

    private boolean isCurrent(CallSignalMessage signal) {
        return session != null && session.getCallId().equals(signal.getCallId());
    }
}
