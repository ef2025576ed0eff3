// Stand-in for RongCloud CallKit (io.rong.callkit.RongCallKit): opens the app's call screen
// (io.rong.callkit.SingleCallActivity) for outgoing calls and for calls CallLib receives.
// Intent extras: "targetId", "mediaType" (RongCallCommon.CallMediaType name), "callAction"
// ("ACTION_OUTGOING_CALL" / "ACTION_INCOMING_CALL"), "callId" for incoming calls.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.config.RongConfigCenter;

public class RongCallKit {
    public static final String SINGLE_CALL_ACTIVITY = "io.rong.callkit.SingleCallActivity";
    public static final String ACTION_OUTGOING_CALL = "ACTION_OUTGOING_CALL";
    public static final String ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL";
    private static Context appContext;
    private static boolean providerAdded;

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO;

        public RongCallCommon.CallMediaType toCallLib() {
            return this == CALL_MEDIA_TYPE_VIDEO ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
        }
    }

    /** Called by RongIM.init: incoming calls open the call screen; call summaries get a row provider. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        RongCallClient.setReceivedCallListener(session -> appContext.startActivity(new Intent()
                .setClassName(appContext, SINGLE_CALL_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("targetId", session.getTargetId())
                .putExtra("callId", session.getCallId())
                .putExtra("mediaType", session.getMediaType().name())
                .putExtra("callAction", ACTION_INCOMING_CALL)));
        if (!providerAdded) RongConfigCenter.conversationConfig().addMessageProvider(new CallEndMessageItemProvider());
        providerAdded = true;
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Intent intent = new Intent().setClassName(context, SINGLE_CALL_ACTIVITY)
                .putExtra("targetId", targetId)
                .putExtra("mediaType", mediaType.toCallLib().name())
                .putExtra("callAction", ACTION_OUTGOING_CALL);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
