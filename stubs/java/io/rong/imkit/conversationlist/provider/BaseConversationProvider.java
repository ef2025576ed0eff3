// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.provider.BaseConversationProvider): a
// conversation row: portrait, title, summary, time and unread badge; a tap opens the conversation.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation ui, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Context context = holder.getContext();
        Conversation c = ui.mCore;
        String title = c.getConversationTitle();
        holder.setText(R.id.rc_conversation_title, title == null || title.isEmpty() ? c.getTargetId() : title);
        holder.setText(R.id.rc_conversation_content, ui.mConversationContent == null ? "" : ui.mConversationContent);
        long time = c.getSentTime();
        holder.setText(R.id.rc_conversation_date, time == 0 ? "" : DateUtils.isToday(time)
                ? DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
                : DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE));
        int unread = c.getUnreadMessageCount();
        TextView badge = holder.getView(R.id.rc_conversation_unread_count);
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.itemView.setBackgroundResource(c.isTop() ? R.color.rc_item_top_color : android.R.color.transparent);
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        portrait.setImageResource(R.drawable.rc_default_portrait);
        if (c.getPortraitUrl() != null && !c.getPortraitUrl().isEmpty()) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(context, c.getPortraitUrl(), portrait, c);
        }
        holder.itemView.setOnClickListener(v -> {
            if (!onItemClick(context, ui)) {
                RouteUtils.routeToConversationActivity(context, c.getConversationType(), c.getTargetId(), null);
            }
        });
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(context, ui)
                || (listener != null && listener.onViewLongClick(IViewProviderListener.CLICK_CONTENT, ui)));
    }

    /** True when the tap was handled here instead of opening the conversation. */
    protected boolean onItemClick(Context context, BaseUiConversation conversation) {
        return false;
    }

    protected boolean onItemLongClick(Context context, BaseUiConversation conversation) {
        return false;
    }
}
