/*
 * Supplies the gift button for the Rong IM chat extension bar: it returns an icon and a title from
 * resources, and on a tap it reads the current fragment's context plus the extension's
 * conversation type and target id, then opens a GiftPopup in an XPopup dialog for that target. The
 * tap handler alone sets the state fields, overwriting them on each click. Activity results routed
 * to the plugin are ignored.
 */
package com.pelrezo.pelrezo.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.pelrezo.pelrezo.view.popup.GiftPopup;
import com.lxj.xpopup.XPopup;

import io.rong.callkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

//插件
public class GiftPlugin implements IPluginModule {

    private final static int REQEUST_CODE_RECORD_AUDIO_PERMISSION = 101;

    private static final String TAG = "AudioPlugin";

    /**
     * Set in onClick from the extension, so it holds the most recently tapped conversation and
     * stays null before the first tap.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Context context;

    private ArrayList<String> allMembers;


    @Override
    public Drawable obtainDrawable(Context context) {
        // The selector drawable lets the extension bar switch the icon's look by view state, such
        // as pressed.
        return context.getResources().getDrawable(R.drawable.rc_ic_gift_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_voip_gift);
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension, int index) {
        // requireContext throws IllegalStateException if the fragment is not attached, so a tap on
        // a detached fragment fails here before any field changes.
        context = currentFragment.requireContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // The popup gets the id of the conversation partner read just above, plus a fixed 1, and
        // show displays it at once.
        new XPopup.Builder(context).asCustom(new GiftPopup(context,1,targetId)).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
