// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider):
// the frame of a message row (time, portraits, content, failed mark) around a content view that
// the subclass makes and binds.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    private static final long TIME_GAP = 3 * 60 * 1000;

    public static class MessageItemProviderConfig {
        public boolean showPortrait = true;
        public boolean centerInHorizontal = false;
        public boolean showContentBubble = true;
        public boolean showWarning = true;
        public boolean showSummaryContent = true;
    }

    /** The row: its content view sits in rc_content. */
    public static class MessageViewHolder extends ViewHolder {
        public final ViewHolder contentHolder;

        public MessageViewHolder(Context context, View itemView, ViewHolder contentHolder) {
            super(context, itemView);
            this.contentHolder = contentHolder;
        }
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_message_item, parent, false);
        FrameLayout container = row.findViewById(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(container, viewType);
        container.addView(content.itemView);
        return new MessageViewHolder(parent.getContext(), row, content);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        MessageViewHolder row = (MessageViewHolder) holder;
        Message message = uiMessage.getMessage();
        Context context = holder.getContext();
        long time = message.getSentTime();
        Message previous = position > 0 && position - 1 < list.size() ? list.get(position - 1).getMessage() : null;
        boolean showTime = previous == null || time - previous.getSentTime() > TIME_GAP;
        TextView timeView = row.getView(R.id.rc_time);
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeView.setText(formatTime(time));

        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean center = mConfig.centerInHorizontal;
        ImageView left = row.getView(R.id.rc_left_portrait);
        ImageView right = row.getView(R.id.rc_right_portrait);
        left.setVisibility(mConfig.showPortrait && !center && !send ? View.VISIBLE : View.GONE);
        right.setVisibility(mConfig.showPortrait && !center && send ? View.VISIBLE : View.GONE);
        LinearLayout layout = row.getView(R.id.rc_layout);
        layout.setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        LinearLayout body = row.getView(R.id.rc_body);
        body.setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);

        UserInfo user = uiMessage.getUserInfo() != null ? uiMessage.getUserInfo()
                : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        ImageView portrait = send ? right : left;
        portrait.setImageResource(R.drawable.rc_default_portrait);
        Uri uri = user == null ? null : user.getPortraitUri();
        if (mConfig.showPortrait && !center && uri != null) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(context, uri.toString(), portrait, message);
        }
        portrait.setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(IViewProviderListener.CLICK_PORTRAIT, uiMessage);
        });

        View warning = row.getView(R.id.rc_warning);
        warning.setVisibility(mConfig.showWarning && send && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        warning.setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(IViewProviderListener.CLICK_WARNING, uiMessage);
        });
        row.getView(R.id.rc_progress).setVisibility(send && message.getSentStatus() == Message.SentStatus.SENDING ? View.VISIBLE : View.GONE);

        T content = (T) message.getContent();
        View contentView = row.contentHolder.itemView;
        contentView.setOnClickListener(v -> {
            if (!onItemClick(row.contentHolder, content, uiMessage, position, list, listener) && listener != null) {
                listener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage);
            }
        });
        contentView.setOnLongClickListener(v -> onItemLongClick(row.contentHolder, content, uiMessage, position, list, listener)
                || (listener != null && listener.onViewLongClick(IViewProviderListener.CLICK_CONTENT, uiMessage)));
        bindMessageContentViewHolder(row.contentHolder, row, content, uiMessage, position, list, listener);
    }

    private static String formatTime(long time) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        boolean today = day.format(new Date(time)).equals(day.format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getMessage().getContent());
    }

    @Override
    public boolean isSummaryType(MessageContent messageContent) {
        return isMessageViewType(messageContent);
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** True when the click was handled here. */
    protected boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /** True when the long click was handled here. */
    protected boolean onItemLongClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
        return false;
    }

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    @Override
    public abstract Spannable getSummarySpannable(Context context, T t);
}
