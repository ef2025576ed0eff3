/*
 * Renders EmptyLayoutNotify as nothing. The whole row built by the base provider is hidden and
 * given no height, the content view is a bare View that bind leaves alone, and the summary is
 * empty.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.im.EmptyLayoutNotify;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/**
 * EmptyLayoutNotify takes no room in the chat and no text in the list.
 */
public class EmptyLayoutProvider extends BaseNotificationMessageItemProvider<EmptyLayoutNotify> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setVisibility(View.GONE);
        // GONE alone hides the row; zeroing the layout height as well keeps it from taking space
        // in the list.
        holder.itemView.getLayoutParams().height = 0;
        return holder;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // This is a plain View with no layout, since nothing is ever drawn for this message.
        return new ViewHolder(parent.getContext(), new View(parent.getContext()));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, EmptyLayoutNotify message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof EmptyLayoutNotify;
    }

    @Override
    public Spannable getSummarySpannable(Context context, EmptyLayoutNotify message) {
        // The summary is empty, so the conversation list shows no preview text for this message.
        return new SpannableString("");
    }
}
