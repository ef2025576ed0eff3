// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.DefaultExtensionConfig): offers
// the image plugin unless overridden.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionConfig implements IExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> list = new ArrayList<>();
        // Only the image plugin is listed here; the kit's default config also offers further
        // plugins, such as file sending.
        list.add(new ImagePlugin());
        return list;
    }
}
