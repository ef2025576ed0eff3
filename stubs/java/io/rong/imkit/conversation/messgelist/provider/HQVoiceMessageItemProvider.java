// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider):
// a voice clip's length; a tap plays it with MediaPlayer (a second tap stops it).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    private static MediaPlayer player;
    private static UiMessage playing;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_hq_voice_message, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView text = holder.getView(R.id.rc_duration);
        text.setText((uiMessage.isPlaying() ? "\u25A0 " : "\u25B6 ") + message.getDuration() + "\"");
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        text.setBackgroundResource(send ? R.drawable.rc_bubble_right : R.drawable.rc_bubble_left);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        boolean again = playing == uiMessage;
        stop();
        if (again) return true;
        Uri uri = message.getLocalPath() != null ? message.getLocalPath() : message.getMediaUrl();
        if (uri == null) return true;
        try {
            player = new MediaPlayer();
            player.setDataSource(holder.getContext(), uri);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stop());
            player.prepareAsync();
            playing = uiMessage;
            uiMessage.setPlaying(true);
        } catch (Exception e) {
            stop();
        }
        bindMessageContentViewHolder(holder, null, message, uiMessage, position, list, listener);
        return true;
    }

    private static void stop() {
        if (player != null) player.release();
        player = null;
        if (playing != null) playing.setPlaying(false);
        playing = null;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage message) {
        return new SpannableString(context.getString(R.string.rc_message_content_voice));
    }
}
