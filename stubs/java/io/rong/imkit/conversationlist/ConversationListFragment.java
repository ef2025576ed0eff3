// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.ConversationListFragment): the
// conversation list with unread badges, a connection notice bar and pull-to-refresh, driven by
// ConversationListViewModel. While the list scrolls a new list waits (delayRefresh).
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;

public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    protected ConversationListViewModel mConversationListViewModel;
    protected RecyclerView mList;
    protected RefreshLayout mRefreshLayout;
    protected View mNoticeContainerView;
    protected TextView mNoticeContentTv;
    protected View mEmptyView;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected int mNewState = RecyclerView.SCROLL_STATE_IDLE;
    protected boolean delayRefresh = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = view.findViewById(R.id.rc_conversation_list);
        mNoticeContainerView = view.findViewById(R.id.rc_conversationlist_notice_container);
        mNoticeContentTv = view.findViewById(R.id.rc_conversationlist_notice_tv);
        mEmptyView = view.findViewById(R.id.rc_conversationlist_empty);
        SmartRefreshLayout refresh = view.findViewById(R.id.rc_refresh);
        mRefreshLayout = refresh;
        refresh.setOnRefreshListener(() -> onConversationListRefresh(refresh));
        // This stub never calls setItemClickListener on the adapter, so tapping a conversation
        // does nothing unless a subclass sets a listener, whereas IMKit's fragment opens the
        // tapped conversation.
        mAdapter = onResolveAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mAdapter);
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mNewState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE && delayRefresh && mConversationListViewModel != null) {
                    delayRefresh = false;
                    mAdapter.setDataCollection(mConversationListViewModel.getConversationListLiveData().getValue());
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && !refresh.isLoading() && mAdapter.getItemCount() > 0) {
                    refresh.setLoading(true);
                    onConversationListLoadMore();
                }
            }
        });
        subscribeUi();
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    public void subscribeUi() {
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        mConversationListViewModel.getConversationList(false, false, 0);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), list -> {
            if (mNewState == RecyclerView.SCROLL_STATE_IDLE) mAdapter.setDataCollection(list); else delayRefresh = true;
        });
        mConversationListViewModel.getNoticeContentLiveData().observe(getViewLifecycleOwner(), this::updateNoticeContent);
        mConversationListViewModel.getRefreshEventLiveData().observe(getViewLifecycleOwner(), (Event.RefreshEvent e) -> {
            if (e.state == RefreshState.LoadFinish) mRefreshLayout.finishLoadMore();
            else if (e.state == RefreshState.RefreshFinish) mRefreshLayout.finishRefresh();
        });
    }

    protected void updateNoticeContent(NoticeContent content) {
        if (content == null) return;
        mNoticeContainerView.setVisibility(content.isShowNotice() ? View.VISIBLE : View.GONE);
        mNoticeContentTv.setText(content.getContent());
    }

    public void onConversationListRefresh(RefreshLayout refreshLayout) {
        if (mConversationListViewModel != null) mConversationListViewModel.getConversationList(false, true, 0);
    }

    public void onConversationListLoadMore() {
        if (mConversationListViewModel != null) mConversationListViewModel.getConversationList(true, true, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }
}
