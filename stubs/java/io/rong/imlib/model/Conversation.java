// Stand-in for RongCloud IMLib (io.rong.imlib.model.Conversation): one chat as the client keeps
// it: its latest message and how many received messages are unread.
package io.rong.imlib.model;

/**
 * Holds one chat's type, target, title, portrait, unread count, pin flag and draft. The sent time,
 * sender, object name, status and content are not stored apart: they are read from latestMessage,
 * so they read null or 0 until a latest message is set.
 */
public class Conversation {

    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"),
        CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() { return value; }

        public String getName() { return name; }

        /** The type with this value; PRIVATE for an unknown value. */
        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) {
                if (t.value == code) return t;
            }
            return PRIVATE;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private int unreadMessageCount;
    private boolean isTop;
    private Message latestMessage;
    private String draft;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() { return conversationType; }
    public void setConversationType(ConversationType t) { conversationType = t; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getConversationTitle() { return conversationTitle; }
    public void setConversationTitle(String title) { conversationTitle = title; }
    public String getPortraitUrl() { return portraitUrl; }
    public void setPortraitUrl(String portraitUrl) { this.portraitUrl = portraitUrl; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { isTop = top; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }

    public Message getLatestMessage() { return latestMessage; }
    public void setLatestMessage(Message latestMessage) { this.latestMessage = latestMessage; }

    public MessageContent getLatestMessageContent() { return latestMessage == null ? null : latestMessage.getContent(); }
    public int getLatestMessageId() { return latestMessage == null ? 0 : latestMessage.getMessageId(); }
    public String getObjectName() { return latestMessage == null ? null : latestMessage.getObjectName(); }
    public String getSenderUserId() { return latestMessage == null ? null : latestMessage.getSenderUserId(); }
    public long getSentTime() { return latestMessage == null ? 0 : latestMessage.getSentTime(); }
    public long getReceivedTime() { return latestMessage == null ? 0 : latestMessage.getReceivedTime(); }
    public Message.SentStatus getSentStatus() { return latestMessage == null ? null : latestMessage.getSentStatus(); }
}
