// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider):
// an image, from the local file when there is one, else from the relay server's URL.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_image_message_item, parent, false));
    }

    /**
     * This stub has no tap handler for images, so a tap only reaches the listener as
     * CLICK_CONTENT, whereas IMKit's image provider opens a full-size image viewer.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView image = holder.getView(R.id.rc_image);
        image.setImageResource(R.drawable.rc_image_placeholder);
        Uri uri = message.getLocalUri() != null ? message.getLocalUri() : message.getRemoteUri();
        if (uri != null) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadImage(holder.getContext(), uri, image);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage message) {
        return new SpannableString(context.getString(R.string.rc_message_content_image));
    }
}
