// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel):
// the messages of one conversation, kept up to date from the client's store; clears the unread
// count while the screen is shown.
package io.rong.imkit.conversation.messgelist.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MessageViewModel extends AndroidViewModel implements RongIMClient.OnChangeListener {
    private static final int PAGE = 500;
    private final MediatorLiveData<List<UiMessage>> mUiMessageLiveData = new MediatorLiveData<>();
    private final List<UiMessage> mUiMessages = new ArrayList<>();
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private boolean resumed;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        RongIMClient.addOnChangeListener(this);
    }

    /** The list is the model's own; the app may clear it in place. */
    public MediatorLiveData<List<UiMessage>> getUiMessageLiveData() { return mUiMessageLiveData; }

    public Conversation.ConversationType getCurConversationType() { return mConversationType; }

    public String getCurTargetId() { return mTargetId; }

    public void bindConversation(Conversation.ConversationType type, String targetId, Bundle bundle) {
        mConversationType = type;
        mTargetId = targetId;
        reload();
    }

    private void reload() {
        if (mTargetId == null) return;
        // This stub loads one page of at most 500 messages and never fetches older ones, whereas
        // IMKit's message list loads history in pages as the user scrolls back.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, PAGE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<Message> ordered = new ArrayList<>(messages);
                        Collections.reverse(ordered);
                        mUiMessages.clear();
                        for (Message m : ordered) mUiMessages.add(ui(m));
                        mUiMessageLiveData.setValue(mUiMessages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    private static UiMessage ui(Message m) {
        UiMessage ui = new UiMessage(m);
        ui.setUserInfo(RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId()));
        return ui;
    }

    @Override
    public void onChanged(Conversation.ConversationType type, String targetId, Message message) {
        if (mTargetId == null || (targetId != null && (type != mConversationType || !mTargetId.equals(targetId)))) return;
        if (message == null) {
            reload();
            return;
        }
        if (message.getMessageId() == 0) return;
        boolean found = false;
        for (int i = 0; i < mUiMessages.size(); i++) {
            if (mUiMessages.get(i).getMessageId() == message.getMessageId()) {
                mUiMessages.set(i, ui(message));
                found = true;
            }
        }
        if (!found) mUiMessages.add(ui(message));
        mUiMessageLiveData.setValue(mUiMessages);
        if (resumed && message.getMessageDirection() == Message.MessageDirection.RECEIVE) clearUnread();
    }

    private void clearUnread() {
        if (mTargetId != null) RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
    }

    public void onResume() {
        resumed = true;
        clearUnread();
    }

    public void onPause() {
        resumed = false;
    }

    public void sendMessage(Message message) {
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }

    /** Sends a failed message again as a new message. */
    public void reSendMessage(Message message) {
        RongIMClient.getInstance().deleteMessages(new int[] {message.getMessageId()}, null);
        sendMessage(Message.obtain(message.getTargetId(), message.getConversationType(), message.getContent()));
    }

    @Override
    protected void onCleared() {
        RongIMClient.removeOnChangeListener(this);
    }
}
