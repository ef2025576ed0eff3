/*
 * Extends the kit's ImageMessage row. For messages this user sent, it restyles the rc_image view
 * with SexBubble using the sexType given at construction. Received messages keep the kit's look.
 */
package com.pelrezo.pelrezo.im.provider;

import com.pelrezo.pelrezo.R;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * The kit's ImageMessage row with my own messages in the colour of my sex.
 */
public class RcImageMessageItemProvider extends ImageMessageItemProvider {
    /**
     * Passed to SexBubble; only 1 or 2 change the look.
     */
    private final int sexType;

    public RcImageMessageItemProvider(int sexType) {
        this.sexType = sexType;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener);
        // Applied after the kit's binding and only for sent messages; a sexType other than 1 or 2
        // leaves rc_image as the kit set it.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            SexBubble.apply(holder.getView(R.id.rc_image), sexType);
        }
    }
}
