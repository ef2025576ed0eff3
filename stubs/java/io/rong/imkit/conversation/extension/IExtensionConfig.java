// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.IExtensionConfig): which plugins
// the input bar offers in a conversation.
package io.rong.imkit.conversation.extension;

import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionConfig {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId);
}
