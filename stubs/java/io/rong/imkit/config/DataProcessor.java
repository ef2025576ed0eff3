// Stand-in for RongCloud IMKit (io.rong.imkit.config.DataProcessor): picks the conversation types
// the conversation list shows and filters the list before it is shown.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);
}
