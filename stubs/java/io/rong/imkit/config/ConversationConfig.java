// Stand-in for RongCloud IMKit (io.rong.imkit.config.ConversationConfig): the message item
// providers of the conversation screen (text, image and voice built in; unknown types fall back to
// a one-line summary).
package io.rong.imkit.config;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.UnknownMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final ProviderManager<UiMessage> providers = new ProviderManager<>();

    ConversationConfig() {
        providers.addProvider(new TextMessageItemProvider());
        providers.addProvider(new ImageMessageItemProvider());
        providers.addProvider(new HQVoiceMessageItemProvider());
        providers.setFallback(new UnknownMessageItemProvider());
    }

    public void addMessageProvider(IMessageProvider<?> provider) {
        providers.addProvider(provider);
    }

    public void replaceMessageProvider(Class<?> oldProviderClass, IMessageProvider<?> provider) {
        providers.replaceProvider(oldProviderClass, provider);
    }

    public ProviderManager<UiMessage> getMessageListProvider() { return providers; }

    /** The provider that summarizes this content, or null. */
    public IMessageProvider<MessageContent> getMessageProvider(MessageContent content) {
        for (IViewProvider<UiMessage> p : providers.getProviders()) {
            if (p instanceof IMessageProvider && ((IMessageProvider<?>) p).isSummaryType(content)) {
                @SuppressWarnings("unchecked")
                IMessageProvider<MessageContent> mp = (IMessageProvider<MessageContent>) p;
                return mp;
            }
        }
        return null;
    }

    /** One line for a conversation list row; empty when no provider summarizes the content. */
    public Spannable getMessageSummary(Context context, MessageContent content) {
        IMessageProvider<MessageContent> p = content == null ? null : getMessageProvider(content);
        Spannable s = p == null ? null : p.getSummarySpannable(context, content);
        return s == null ? new SpannableString("") : s;
    }
}
