/*
 * Renders NameAuthenticationNotify messages as a notification row. The row uses one of two
 * layouts, picked by the message's authenticated flag at bind time. Each bind empties a bare
 * FrameLayout and inflates the chosen layout into it, then puts any content into
 * tv_authentication. The summary falls back to one of two strings on the same flag when there is
 * no content.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.NameAuthenticationNotify;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/**
 * Whether the other user passed real-name authentication: one layout for each case.
 */
public class NameAuthenticationProvider extends BaseNotificationMessageItemProvider<NameAuthenticationNotify> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps an empty FrameLayout because the layout to show is only known per
        // message, when it is bound.
        return new ViewHolder(parent.getContext(), new FrameLayout(parent.getContext()));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, NameAuthenticationNotify message,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // Clearing first keeps a recycled frame from stacking the previous message's layout under
        // the new one.
        frame.removeAllViews();
        int layout = message.authenticated ? R.layout.rc_real_name_authentication : R.layout.rc_null_real_name_authentication;
        // attachToRoot is true, so the inflated layout becomes the frame's only child.
        LayoutInflater.from(frame.getContext()).inflate(layout, frame, true);
        // Only non-null content replaces the freshly inflated layout's own text; the chosen layout
        // must hold a TextView with id tv_authentication for this cast.
        if (message.content != null) ((TextView) frame.findViewById(R.id.tv_authentication)).setText(message.content);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof NameAuthenticationNotify;
    }

    @Override
    public Spannable getSummarySpannable(Context context, NameAuthenticationNotify message) {
        // E.g. content null and authenticated true gives im_real_name_done; content null and false
        // gives im_real_name_none.
        return new SpannableString(message.content != null ? message.content
                : context.getString(message.authenticated ? R.string.im_real_name_done : R.string.im_real_name_none));
    }
}
