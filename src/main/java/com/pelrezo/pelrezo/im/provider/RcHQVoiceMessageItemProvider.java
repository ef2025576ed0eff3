/*
 * Extends the kit's HQVoiceMessage row. For messages this user sent, it restyles the rc_duration
 * view with SexBubble using the sexType fixed at construction. Received messages keep the kit's
 * look.
 */
package com.pelrezo.pelrezo.im.provider;

import com.pelrezo.pelrezo.R;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

/**
 * The kit's HQVoiceMessage row with my own messages in the colour of my sex.
 */
public class RcHQVoiceMessageItemProvider extends HQVoiceMessageItemProvider {
    /**
     * Passed to SexBubble; only 1 or 2 change the look.
     */
    private final int sexType;

    public RcHQVoiceMessageItemProvider(int sexType) {
        this.sexType = sexType;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener);
        // The kit's binding runs first. Then only sent messages get the coloured background and
        // padding; for other sexType values SexBubble changes nothing.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            SexBubble.apply(holder.getView(R.id.rc_duration), sexType);
        }
    }
}
