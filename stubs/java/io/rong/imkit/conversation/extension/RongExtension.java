// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtension): the input bar:
// a text box with a send button, quick-reply phrases and a board of plugins.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private EditText editText;
    private ViewGroup pluginBoard;
    private RongExtensionViewModel viewModel;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.rc_extension_board, this, true);
        editText = findViewById(R.id.rc_edit_text);
        pluginBoard = findViewById(R.id.rc_ext_plugin_container);
        findViewById(R.id.rc_send_toggle).setOnClickListener(v -> sendText());
        findViewById(R.id.rc_plugin_toggle).setOnClickListener(v -> {
            boolean open = pluginBoard.getVisibility() != View.VISIBLE;
            if (viewModel != null) viewModel.setMoreInputMode(open); else showBoard(open);
        });
        findViewById(R.id.rc_quick_reply).setOnClickListener(this::showQuickReply);
    }

    /** Ties the bar to a conversation: its plugins, its view model and where text is sent. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        viewModel = new ViewModelProvider(fragment).get(RongExtensionViewModel.class);
        viewModel.getExtensionBoardState().observe(fragment.getViewLifecycleOwner(), open -> showBoard(Boolean.TRUE.equals(open)));
        findViewById(R.id.rc_quick_reply).setVisibility(
                RongConfigCenter.featureConfig().getQuickReplyProvider() != null ? View.VISIBLE : View.GONE);
        plugins.clear();
        pluginBoard.removeAllViews();
        List<IPluginModule> list = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        if (list != null) plugins.addAll(list);
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            View item = LayoutInflater.from(getContext()).inflate(R.layout.rc_ext_plugin_item, pluginBoard, false);
            ((ImageView) item.findViewById(R.id.rc_ext_plugin_icon)).setImageDrawable(plugin.obtainDrawable(getContext()));
            ((TextView) item.findViewById(R.id.rc_ext_plugin_title)).setText(plugin.obtainTitle(getContext()));
            int index = i;
            item.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginBoard.addView(item);
        }
    }

    private void showBoard(boolean open) {
        pluginBoard.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public boolean isBoardOpen() { return pluginBoard.getVisibility() == View.VISIBLE; }

    private void sendText() {
        String text = editText.getText().toString();
        if (text.trim().isEmpty() || targetId == null) return;
        editText.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    private void showQuickReply(View anchor) {
        IQuickReplyProvider provider = RongConfigCenter.featureConfig().getQuickReplyProvider();
        List<String> phrases = provider == null ? null : provider.getPhraseList(conversationType);
        if (phrases == null || phrases.isEmpty()) return;
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        for (int i = 0; i < phrases.size(); i++) menu.getMenu().add(0, i, i, phrases.get(i));
        menu.setOnMenuItemClickListener(item -> {
            editText.setText(phrases.get(item.getItemId()));
            editText.setSelection(editText.getText().length());
            return true;
        });
        menu.show();
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public EditText getInputEditText() { return editText; }

    /** Starts an activity for a plugin; the plugin's place is kept in the request code. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        int index = plugins.indexOf(plugin);
        // Request codes of 256 or more are cut to their low eight bits here. The kit's
        // RongExtension throws IllegalArgumentException for them instead.
        fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < plugins.size()) plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }
}
