package com.pelrezo.pelrezo.im.provider;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrezo.interfaces.beans.pelrezo.ConversationBean;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

/**
 * The kit's private conversation row; a long press offers to pin or delete the chat (PopupService
 * listens on key_conversation_list_long_click_popup; status 1 = pinned).
 */
public class RcPrivateConversationProvider extends PrivateConversationProvider {
    @Override
    protected boolean onItemLongClick(Context context, BaseUiConversation conversation) {
        LiveEventBus.get("key_conversation_list_long_click_popup").post(new ConversationBean(
                conversation.mCore.getTargetId(), conversation.mCore.isTop() ? 1 : 0,
                conversation.mConversationContent == null ? "" : conversation.mConversationContent.toString()));
        return true;
    }
}
