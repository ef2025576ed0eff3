/*
 * Conversation list screen that swaps in FixConversationListViewModel and connects its LiveData to
 * the adapter, the notice bar and the refresh layout. subscribeUi creates the view model, loads
 * the list and starts a timed guard that ends a pull-to-refresh still running near its end;
 * pull-to-refresh restarts both the load and the guard, while load-more only asks for more. A
 * Boolean on the "refresh_list" LiveEventBus channel reloads the list from outside the fragment;
 * that observer is added in onViewCreated and removed in onDestroyView. refreshDisposable is the
 * one shared handle to the running guard, cancelled before each restart and when the view is
 * destroyed.
 */
package com.pelrezo.pelrezo.view.fragment.rong;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.base.rest.CommonObserver;

import io.rong.common.RLog;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class FixConversationListFragment extends ConversationListFragment {

    /**
     * Registered with observeForever, so it is not tied to the view lifecycle and keeps firing
     * until onDestroyView removes it; only true triggers a reload, false does nothing.
     */
    public Observer<Boolean> refreshListObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                mConversationListViewModel.getConversationList(false, false, 0);
            }
        }
    };

    @Override
    public void subscribeUi() {
        // Replaces the base view model with the subclass before any observer is attached, so every
        // LiveData below comes from FixConversationListViewModel; onConversationListRefresh and
        // onConversationListLoadMore skip their work until this assignment has run.
        mConversationListViewModel = new ViewModelProvider(this).get(FixConversationListViewModel.class);
        mConversationListViewModel.getConversationList(false, false, 0);
        scheduleRefreshFinish();

        mConversationListViewModel
                .getConversationListLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<List<BaseUiConversation>>() {
                            @Override
                            public void onChanged(List<BaseUiConversation> uiConversations) {
                                RLog.d("TAG","conversation list onChanged.");
                                // The adapter data is swapped only while the list is not
                                // scrolling; during a drag or fling the new list is not applied
                                // here and delayRefresh is set instead.
                                if (mNewState == RecyclerView.SCROLL_STATE_IDLE) {
                                    mAdapter.setDataCollection(uiConversations);
                                } else {
                                    delayRefresh = true;
                                }
                            }
                        });
        mConversationListViewModel
                .getNoticeContentLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<NoticeContent>() {
                            @Override
                            public void onChanged(NoticeContent noticeContent) {
                                // When the notice bar is hidden, the display waits 4000 ms and the
                                // Runnable then reads the LiveData's current value rather than
                                // noticeContent, so a newer notice posted within those 4 s is the
                                // one shown.
                                if (mNoticeContainerView.getVisibility() == View.GONE) {
                                    // wait 4000ms and show
                                    mHandler.postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    updateNoticeContent(
                                                            mConversationListViewModel
                                                                    .getNoticeContentLiveData()
                                                                    .getValue());
                                                }
                                            },
                                            4000);
                                } else {
                                    // show notice imm
                                    updateNoticeContent(noticeContent);
                                }
                            }
                        });
        mConversationListViewModel
                .getRefreshEventLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Event.RefreshEvent>() {
                            @Override
                            public void onChanged(Event.RefreshEvent refreshEvent) {
                                // Any RefreshState other than LoadFinish and RefreshFinish leaves
                                // the layout untouched.
                                if (refreshEvent.state.equals(RefreshState.LoadFinish)) {
                                    mRefreshLayout.finishLoadMore();
                                } else if (refreshEvent.state.equals(RefreshState.RefreshFinish)) {
                                    mRefreshLayout.finishRefresh();
                                }
                            }
                        });
    }

    // 下拉刷新
    @Override
    public void onConversationListRefresh(RefreshLayout refreshlayout) {
        // The field is null until subscribeUi has run, so a refresh before that does nothing.
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(false, true, 0);
            scheduleRefreshFinish();
        }
    }

    public Disposable refreshDisposable = null;

    // 5秒后若仍在刷新则结束刷新
    public final void scheduleRefreshFinish() {
        // stop task
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        // Emits 1 to 5, the first at once and then one per second, so the value 5 arrives about
        // four seconds after subscribing; emissions are observed on the main thread because they
        // touch the refresh layout.
        Observable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the handle so the next call or onDestroyView can cancel this
                        // countdown.
                        refreshDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long delay) {
                        // For values 1 to 5, tick counts 4, 3, 2, 1, 0; only the last one forces
                        // finishRefresh, and only if the layout is still refreshing, so a refresh
                        // that already ended is left alone.
                        Long tick = 5 - delay;
                        if (tick == 0 && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    // 上拉加载
    @Override
    public void onConversationListLoadMore() {
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(true, true, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with observeForever in onViewCreated; without removal the bus would keep calling
        // this observer after the view is gone.
        LiveEventBus.get("refresh_list", Boolean.class).removeObserver(refreshListObserver);
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 观察刷新消息会话列表事件
        LiveEventBus.get("refresh_list", Boolean.class).observeForever(refreshListObserver);
    }
}
