package com.pelrezo.pelrezo.adapter;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

/**
 * The message list adapter of the app's conversation fragments.
 */
public class RCMessageListAdapter extends MessageListAdapter {
    public RCMessageListAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }
}
