/*
 * Renders ValentinesDayNotify messages as a notification row with a title line and a content line
 * from the rc_valentines_day layout. The summary prefers the title and falls back to the content.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.ValentinesDayNotify;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/**
 * Shows a ValentinesDayNotify in the chat.
 */
public class ValentinesDayProvider extends BaseNotificationMessageItemProvider<ValentinesDayNotify> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_valentines_day, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ValentinesDayNotify message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Each field is set separately, with null shown as empty, so a recycled row never keeps an
        // old title or body.
        holder.setText(R.id.tv_valentines_title, message.title == null ? "" : message.title);
        holder.setText(R.id.tv_valentines_content, message.content == null ? "" : message.content);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ValentinesDayNotify;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ValentinesDayNotify message) {
        // E.g. title "Hi" and content "x" gives "Hi"; title null and content "x" gives "x"; both
        // null give an empty summary.
        String text = message.title != null ? message.title : message.content;
        return new SpannableString(text == null ? "" : text);
    }
}
