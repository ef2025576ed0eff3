// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel):
// the conversations of the supported types, run through the data processor, kept up to date from
// the client's store, with user info updates and a connection notice.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationListViewModel extends AndroidViewModel
        implements RongIMClient.OnChangeListener, RongUserInfoManager.UserDataObserver,
        RongIMClient.ConnectionStatusListener {
    protected List<BaseUiConversation> mUiConversationList = new ArrayList<>();
    protected MediatorLiveData<List<BaseUiConversation>> mConversationListLiveData = new MediatorLiveData<>();
    protected MutableLiveData<NoticeContent> mNoticeContentLiveData = new MutableLiveData<>();
    protected MutableLiveData<Event.RefreshEvent> mRefreshEventLiveData = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean reloadPending;

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
        RongIMClient.addOnChangeListener(this);
        RongIMClient.addConnectionStatusListener(this);
        RongUserInfoManager.getInstance().addUserDataObserver(this);
    }

    public MediatorLiveData<List<BaseUiConversation>> getConversationListLiveData() { return mConversationListLiveData; }

    public MutableLiveData<NoticeContent> getNoticeContentLiveData() { return mNoticeContentLiveData; }

    public MutableLiveData<Event.RefreshEvent> getRefreshEventLiveData() { return mRefreshEventLiveData; }

    /**
     * Reads the list again from the client. The whole list is in memory, so loadMore and
     * timestamp change nothing; isEventManual answers a pull with a RefreshEvent.
     */
    public void getConversationList(boolean loadMore, boolean isEventManual, long timestamp) {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<Conversation> list = RongIMClient.getInstance().getConversationList(processor.supportedTypes());
        list = processor.filtered(list);
        mUiConversationList.clear();
        for (Conversation c : list) mUiConversationList.add(new BaseUiConversation(getApplication(), c));
        post();
        if (isEventManual) {
            mRefreshEventLiveData.postValue(new Event.RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
        }
    }

    private void post() {
        mConversationListLiveData.postValue(new ArrayList<>(mUiConversationList));
    }

    @Override
    public void onChanged(Conversation.ConversationType type, String targetId, Message message) {
        if (reloadPending) return;
        reloadPending = true;
        handler.post(() -> {
            reloadPending = false;
            getConversationList(false, false, 0);
        });
    }

    public void onUserUpdate(UserInfo info) {
        boolean changed = false;
        for (BaseUiConversation ui : mUiConversationList) changed |= ui.onUserInfoUpdate(info);
        if (changed) post();
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        NoticeContent notice = new NoticeContent();
        notice.setShowNotice(status != ConnectionStatus.CONNECTED);
        int text = status == ConnectionStatus.CONNECTING ? R.string.rc_conversation_list_notice_connecting
                : status == ConnectionStatus.TOKEN_INCORRECT ? R.string.rc_conversation_list_notice_token
                : R.string.rc_conversation_list_notice_disconnect;
        notice.setContent(getApplication().getString(text));
        mNoticeContentLiveData.postValue(notice);
    }

    @Override
    protected void onCleared() {
        RongIMClient.removeOnChangeListener(this);
        RongIMClient.removeConnectionStatusListener(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(this);
    }
}
