// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.ConversationFragment): the chat screen: a
// message list driven by MessageViewModel and the RongExtension input bar. The conversation comes
// from initConversation, else from the arguments or the activity's intent ("targetId",
// "ConversationType" = "private"/"group"/...).
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Conversation;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected MessageViewModel mMessageViewModel;
    protected RongExtensionViewModel mRongExtensionViewModel;
    protected MessageListAdapter mAdapter;
    protected RecyclerView mList;
    protected LinearLayoutManager mLinearLayoutManager;
    protected RongExtension mRongExtension;
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType;
    protected Bundle mBundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mRongExtensionViewModel = new ViewModelProvider(this).get(RongExtensionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mList = view.findViewById(R.id.rc_message_list);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setStackFromEnd(true);
        mList.setLayoutManager(mLinearLayoutManager);
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        mRongExtension = view.findViewById(R.id.rc_extension);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mTargetId == null) {
            Bundle args = getArguments();
            Intent intent = getActivity() == null ? null : getActivity().getIntent();
            String targetId = args != null && args.getString("targetId") != null ? args.getString("targetId")
                    : intent == null ? null : intent.getStringExtra("targetId");
            String type = args != null && args.getString("ConversationType") != null ? args.getString("ConversationType")
                    : intent == null ? null : intent.getStringExtra("ConversationType");
            if (targetId != null) initConversation(targetId, typeOf(type), args);
        }
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), list -> {
            mAdapter.setDataCollection(list);
            if (mAdapter.getItemCount() > 0) mList.scrollToPosition(mAdapter.getItemCount() - 1);
        });
        if (mTargetId != null) mRongExtension.bindToConversation(this, mConversationType, mTargetId);
    }

    private static Conversation.ConversationType typeOf(String name) {
        if (name != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(name.toLowerCase(Locale.US))) return t;
            }
        }
        return Conversation.ConversationType.PRIVATE;
    }

    /** Shows this conversation. */
    public void initConversation(String targetId, Conversation.ConversationType conversationType, Bundle bundle) {
        mTargetId = targetId;
        mConversationType = conversationType;
        mBundle = bundle;
        mMessageViewModel.bindConversation(conversationType, targetId, bundle);
        if (mRongExtension != null && getView() != null) mRongExtension.bindToConversation(this, conversationType, targetId);
    }

    public void addHeaderView(View view) {
        mAdapter.addHeaderView(view);
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMessageViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMessageViewModel.onPause();
    }

    /** Closes the plugin board first; true when the back press was used up here. */
    public boolean onBackPressed() {
        if (mRongExtension != null && mRongExtension.isBoardOpen()) {
            mRongExtensionViewModel.exitMoreInputMode(getContext());
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the warning icon's click, which resends the message, is handled here; the kit's own
     * fragment also reacts to other click types, such as a tap on the message content.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
        if (clickType == CLICK_WARNING) mMessageViewModel.reSendMessage(data.getMessage());
    }

    /**
     * Long presses always return false and do nothing in this stub, whereas the kit's fragment
     * opens a menu of message actions such as copy and delete.
     */
    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }
}
