/*
 * Renders InteractiveReceiveMessageNotify messages in the IMKit message list. isMessageViewType
 * claims these messages, and onCreateMessageContentViewHolder inflates rc_interactive_message for
 * them. Each bind writes the message's content into tv_interactive on a left bubble.
 * getSummarySpannable gives the kit the same content as summary text, with null turned into an
 * empty string.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.InteractiveReceiveMessageNotify;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/**
 * Shows a InteractiveReceiveMessageNotify in the chat.
 */
public class InteractiveReceiveMessageProvider extends BaseMessageItemProvider<InteractiveReceiveMessageNotify> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_interactive_message, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, InteractiveReceiveMessageNotify message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Null content becomes an empty string, so a recycled holder never keeps the previous
        // message's text.
        holder.setText(R.id.tv_interactive, message.content == null ? "" : message.content);
        // The left bubble is set on every bind, whatever direction the message has.
        holder.getView(R.id.tv_interactive).setBackgroundResource(R.drawable.rc_bubble_left);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InteractiveReceiveMessageNotify;
    }

    @Override
    public Spannable getSummarySpannable(Context context, InteractiveReceiveMessageNotify message) {
        String text = message.content;
        // Matches the row: a null content yields an empty summary rather than a crash.
        return new SpannableString(text == null ? "" : text);
    }
}
