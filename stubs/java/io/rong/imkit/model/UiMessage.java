// Stand-in for RongCloud IMKit (io.rong.imkit.model.UiMessage): a message as the message list shows
// it, with the sender's user info and play state.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;
    private UserInfo userInfo;
    private boolean playing;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public MessageContent getContent() { return message.getContent(); }
    public int getMessageId() { return message.getMessageId(); }
    public String getTargetId() { return message.getTargetId(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public boolean isPlaying() { return playing; }
    public void setPlaying(boolean playing) { this.playing = playing; }
}
