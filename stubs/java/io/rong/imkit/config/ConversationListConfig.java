// Stand-in for RongCloud IMKit (io.rong.imkit.config.ConversationListConfig): the conversation
// list's data processor and row providers.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private DataProcessor<Conversation> dataProcessor = new BaseDataProcessor<>();
    private final ProviderManager<BaseUiConversation> providers = new ProviderManager<>();

    ConversationListConfig() {
        providers.addProvider(new PrivateConversationProvider());
        providers.setFallback(new BaseConversationProvider());
    }

    public void setDataProcessor(DataProcessor<Conversation> processor) { dataProcessor = processor; }

    public DataProcessor<Conversation> getDataProcessor() { return dataProcessor; }

    public ProviderManager<BaseUiConversation> getProviderManager() { return providers; }
}
