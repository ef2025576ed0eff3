/*
 * Renders CallMissedMessage rows in an IMKit conversation. The kit asks isMessageViewType which
 * provider owns a message, builds the layout with onCreateMessageContentViewHolder, then fills it
 * in bindMessageContentViewHolder. The row text comes from getSummarySpannable, so the chat row
 * and the conversation list summary show the same text.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.CallMissedMessage;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * A call that was not answered (mediaType 0 voice, 1 video).
 */
public class CallMissedProvider extends BaseMessageItemProvider<CallMissedMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_call_missed_message, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallMissedMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Sent calls take the right bubble; every other direction, including received, takes the
        // left one.
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        holder.getView(R.id.tv_call_missed).setBackgroundResource(send ? R.drawable.rc_bubble_right : R.drawable.rc_bubble_left);
        holder.setText(R.id.tv_call_missed, getSummarySpannable(holder.getContext(), message));
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CallMissedMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallMissedMessage message) {
        // Server content wins when present. Otherwise mediaType 1 gives the video string, and any
        // other value, including 0 or a missing key, gives the voice string.
        return new SpannableString(message.content != null ? message.content
                : context.getString(message.mediaType == 1 ? R.string.im_call_missed_video : R.string.im_call_missed_voice));
    }
}
