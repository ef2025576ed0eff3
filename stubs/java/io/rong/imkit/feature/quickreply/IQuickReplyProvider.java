// Stand-in for RongCloud IMKit (io.rong.imkit.feature.quickreply.IQuickReplyProvider): the phrases
// the input bar offers for quick reply.
package io.rong.imkit.feature.quickreply;

import java.util.List;

import io.rong.imlib.model.Conversation;

public interface IQuickReplyProvider {
    List<String> getPhraseList(Conversation.ConversationType conversationType);
}
