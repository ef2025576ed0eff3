// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.MessageListAdapter): the message list's
// adapter; header views first, then one row per message from the matching item provider.
package io.rong.imkit.conversation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int HEADER = -1000;
    protected IViewProviderListener<UiMessage> mListener;
    protected List<UiMessage> mDataList = new ArrayList<>();
    protected ProviderManager<UiMessage> mProviderManager = RongConfigCenter.conversationConfig().getMessageListProvider();
    private final List<View> headers = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        mListener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() { return mDataList; }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() { return headers.size(); }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER - position;
        return mProviderManager.getProviderIndex(mDataList.get(position - headers.size()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= HEADER) {
            View header = headers.get(HEADER - viewType);
            if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
            return new ViewHolder(parent.getContext(), header);
        }
        return mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < headers.size()) return;
        int index = position - headers.size();
        UiMessage item = mDataList.get(index);
        IViewProvider<UiMessage> provider = mProviderManager.getProvider(item);
        provider.bindViewHolder(holder, item, index, mDataList, mListener);
    }

    @Override
    public int getItemCount() {
        return headers.size() + mDataList.size();
    }
}
