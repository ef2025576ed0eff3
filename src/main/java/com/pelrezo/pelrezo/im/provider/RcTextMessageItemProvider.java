/*
 * Extends the kit's TextMessage row. For messages this user sent, it restyles the rc_text view
 * with SexBubble using the sexType given at construction. A long press posts the message's target
 * and text on a LiveEventBus key instead of the kit's own handling.
 */
package com.pelrezo.pelrezo.im.provider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrezo.interfaces.beans.pelrezo.ConversationBean;
import com.pelrezo.pelrezo.R;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The kit's TextMessage row with my own messages in the colour of my sex.
 */
public class RcTextMessageItemProvider extends TextMessageItemProvider {
    /**
     * Passed to SexBubble; only 1 or 2 change the look.
     */
    private final int sexType;

    public RcTextMessageItemProvider(int sexType) {
        this.sexType = sexType;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener);
        // Applied after the kit's binding and only for sent messages, so received text keeps the
        // kit's bubble.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            SexBubble.apply(holder.getView(R.id.rc_text), sexType);
        }
    }

    /**
     * A long press offers to copy the text (PopupService listens on key_conversation_long_click_popup).
     */
    @Override
    protected boolean onItemLongClick(ViewHolder holder, TextMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
        // The status field is 0 here, and null text is sent as an empty string. The target is the
        // conversation's target id, so the listener knows which chat the text came from.
        LiveEventBus.get("key_conversation_long_click_popup")
                .post(new ConversationBean(uiMessage.getTargetId(), 0, message.getContent() == null ? "" : message.getContent()));
        // Returning true reports the long press as handled by this provider.
        return true;
    }
}
