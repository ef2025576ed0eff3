// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.model.BaseUiConversation): a row of
// the conversation list: the conversation (mCore), its title and portrait from the user info, and
// the one-line summary of its latest message.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;
    protected Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context;
        onConversationUpdate(conversation);
    }

    public void onConversationUpdate(Conversation conversation) {
        mCore = conversation;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (info != null) onUserInfoUpdate(info);
        mConversationContent = RongConfigCenter.conversationConfig().getMessageSummary(mContext, conversation.getLatestMessageContent());
    }

    /** Takes the name and portrait when the user is this conversation's target. */
    public boolean onUserInfoUpdate(UserInfo info) {
        if (info == null || !info.getUserId().equals(mCore.getTargetId())) return false;
        mCore.setConversationTitle(info.getName());
        mCore.setPortraitUrl(info.getPortraitUri() == null ? null : info.getPortraitUri().toString());
        return true;
    }
}
