// Stand-in for RongCloud CallKit's call summary row: "语音通话 通话时长 01:23", "已取消", ...
package io.rong.callkit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class CallEndMessageItemProvider extends BaseMessageItemProvider<CallSTerminateMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallSTerminateMessage message,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        TextView text = holder.getView(R.id.rc_text);
        text.setText(summary(holder.getContext(), message));
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        text.setBackgroundResource(send ? R.drawable.rc_bubble_right : R.drawable.rc_bubble_left);
    }

    private static String summary(Context context, CallSTerminateMessage m) {
        String media = context.getString(m.getMediaType() == RongCallCommon.CallMediaType.VIDEO ? R.string.rc_voip_video : R.string.rc_voip_audio);
        String state;
        if (m.getDuration() > 0) {
            long s = m.getDuration() / 1000;
            state = context.getString(R.string.rc_voip_summary_duration, String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
        } else {
            switch (m.getReason()) {
                case REJECT: case REMOTE_REJECT: state = context.getString(R.string.rc_voip_summary_rejected); break;
                case NO_RESPONSE: case REMOTE_NO_RESPONSE: case REMOTE_BUSY_LINE: state = context.getString(R.string.rc_voip_summary_no_response); break;
                default: state = context.getString(R.string.rc_voip_summary_canceled); break;
            }
        }
        return media + " " + state;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CallSTerminateMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallSTerminateMessage message) {
        return new SpannableString("[" + context.getString(message.getMediaType() == RongCallCommon.CallMediaType.VIDEO
                ? R.string.rc_voip_video : R.string.rc_voip_audio) + "]");
    }
}
