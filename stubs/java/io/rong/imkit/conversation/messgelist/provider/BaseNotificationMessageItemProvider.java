// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider):
// a centred row without portraits or bubble, for notices.
package io.rong.imkit.conversation.messgelist.provider;

import io.rong.imlib.model.MessageContent;

public abstract class BaseNotificationMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
    public BaseNotificationMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showContentBubble = false;
        mConfig.showWarning = false;
    }
}
