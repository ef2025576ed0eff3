// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.ConversationListAdapter): one row per
// conversation from the list config's providers.
package io.rong.imkit.conversationlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    protected ProviderManager<BaseUiConversation> mProviderManager = RongConfigCenter.conversationListConfig().getProviderManager();
    protected IViewProviderListener<BaseUiConversation> mListener;

    public void setItemClickListener(IViewProviderListener<BaseUiConversation> listener) { mListener = listener; }

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<BaseUiConversation> getData() { return mDataList; }

    @Override
    public int getItemViewType(int position) {
        return mProviderManager.getProviderIndex(mDataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseUiConversation item = mDataList.get(position);
        mProviderManager.getProvider(item).bindViewHolder(holder, item, position, mDataList, mListener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
