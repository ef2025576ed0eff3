// Stand-in for RongCloud IMKit (io.rong.imkit.utils.RouteUtils): opens the activities the app
// registered for the kit's screens. A conversation gets the extras "targetId", "ConversationType"
// (type name, e.g. "private") and "conversationType" (its int value).
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ConversationListActivity, SubConversationListActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        return activities.get(type);
    }

    public static Intent conversationIntent(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null) return null;
        Intent intent = new Intent(context, activity);
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName());
        intent.putExtra("conversationType", type.getValue());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Intent intent = conversationIntent(context, type, targetId, bundle);
        if (intent == null) {
            Log.w("RouteUtils", "no conversation activity registered");
            return;
        }
        context.startActivity(intent);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    public static void routeToConversationListActivity(Context context, String title) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationListActivity);
        if (activity == null) return;
        Intent intent = new Intent(context, activity).putExtra("title", title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
