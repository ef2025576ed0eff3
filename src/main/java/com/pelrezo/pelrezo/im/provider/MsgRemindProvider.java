/*
 * Renders RemindMessage messages as a notification row. isMessageViewType claims them and
 * onCreateMessageContentViewHolder inflates rc_remind_message for them. Each bind writes the
 * content into tv_remind. getSummarySpannable returns the same content as the kit's summary text.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.RemindMessage;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/**
 * Shows a RemindMessage in the chat.
 */
public class MsgRemindProvider extends BaseNotificationMessageItemProvider<RemindMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_remind_message, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RemindMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Null content is shown as an empty string, which also clears text left by a recycled
        // holder.
        holder.setText(R.id.tv_remind, message.content == null ? "" : message.content);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RemindMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RemindMessage message) {
        String text = message.content;
        // Null content gives an empty summary.
        return new SpannableString(text == null ? "" : text);
    }
}
