// Stand-in for RongCloud CallKit (io.rong.callkit.AudioPlugin): the input bar's audio call button; it
// opens the call screen for the conversation's target.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
    public AudioPlugin() {
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_voip_plugin_audio);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_voip_audio);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // This always starts a one-to-one audio call to the target, with no permission check;
        // CallKit's plugin lets a group conversation pick members first.
        RongCallKit.startSingleCall(currentFragment.requireContext(), extension.getTargetId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
