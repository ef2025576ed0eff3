/*
 * Renders LookHomePageNotify messages as a notification row with a round avatar and one line of
 * text. The row text is taken from getSummarySpannable, so the row and the kit's summary are built
 * by the same code. That text is the message's content if it is present, else the
 * im_look_home_page string formatted with the nickname. The avatar is loaded with Glide and
 * circle-cropped.
 */
package com.pelrezo.pelrezo.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.im.LookHomePageNotify;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/**
 * The other user looked at my profile: avatar and a line of text.
 */
public class LookHomePageProvider extends BaseNotificationMessageItemProvider<LookHomePageNotify> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_look_home_page, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, LookHomePageNotify message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Reuses the summary so the fallback lives in one method; e.g. content null and nickname
        // "Ann" gives im_look_home_page formatted with "Ann".
        holder.setText(R.id.tv_look_home_page, getSummarySpannable(holder.getContext(), message));
        ImageView avatar = holder.getView(R.id.iv_look_avatar);
        // A null or empty avatar URL skips loading and falls to clearing.
        if (message.avatar != null && !message.avatar.isEmpty()) {
            Glide.with(holder.getContext()).load(message.avatar).apply(RequestOptions.circleCropTransform()).into(avatar);
        } else {
            // Cancels any Glide load still aimed at this recycled ImageView and blanks it, so an
            // earlier row's avatar cannot appear here.
            Glide.with(holder.getContext()).clear(avatar);
            avatar.setImageDrawable(null);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof LookHomePageNotify;
    }

    @Override
    public Spannable getSummarySpannable(Context context, LookHomePageNotify message) {
        // Content, when present, is used as is and the nickname is ignored; a null nickname is
        // formatted as an empty string.
        return new SpannableString(message.content != null ? message.content
                : context.getString(R.string.im_look_home_page, message.nickname == null ? "" : message.nickname));
    }
}
