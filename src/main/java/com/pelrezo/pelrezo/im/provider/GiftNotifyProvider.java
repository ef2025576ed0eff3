/*
 * Renders GiftPlayNotify in the same rc_gift_custom_message layout and view ids as
 * GiftCustomProvider. It picks the bubble side by direction, the text from content or a format
 * string, and the icon from giftImage. The list summary ignores content and uses only the gift
 * label and name.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.GiftPlayNotify;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * A gift the server announces for this chat (GiftPlayNotify): its image, name and count.
 */
public class GiftNotifyProvider extends BaseMessageItemProvider<GiftPlayNotify> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_gift_custom_message, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftPlayNotify message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        holder.getView(R.id.ll_gift).setBackgroundResource(send ? R.drawable.rc_bubble_right : R.drawable.rc_bubble_left);
        // Server content wins. When it is null, the sent or received format is filled with the
        // name (null as empty) and max(1, giftCount); for example, a count of 0 shows 1.
        holder.setText(R.id.tv_gift_name, message.content != null ? message.content
                : holder.getContext().getString(send ? R.string.im_gift_sent : R.string.im_gift_received,
                message.giftName == null ? "" : message.giftName, Math.max(1, message.giftCount)));
        ImageView icon = holder.getView(R.id.iv_gift);
        // Without a giftImage URL, any Glide request for the recycled view is cleared. Unlike
        // GiftCustomProvider, the drawable is not set to null afterwards.
        if (message.giftImage != null && !message.giftImage.isEmpty()) {
            Glide.with(holder.getContext()).load(message.giftImage).into(icon);
        } else {
            Glide.with(holder.getContext()).clear(icon);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftPlayNotify;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftPlayNotify message) {
        // Uses the same bracketed gift label and name as GiftCustomProvider, so a row with content
        // can show different text than its summary.
        return new SpannableString("[" + context.getString(R.string.im_gift) + "]" + (message.giftName == null ? "" : message.giftName));
    }
}
