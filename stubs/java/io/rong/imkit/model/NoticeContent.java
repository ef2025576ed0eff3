// Stand-in for RongCloud IMKit (io.rong.imkit.model.NoticeContent): the text of the conversation
// list's notice bar (connection state) and whether it shows.
package io.rong.imkit.model;

public class NoticeContent {
    private String content;
    private boolean showNotice;
    private int iconResId;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isShowNotice() { return showNotice; }
    public void setShowNotice(boolean showNotice) { this.showNotice = showNotice; }
    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }
}
